/*
 * Groups the enums for navigation bar styles and loading indicator types.
 */
package com.jz.jxzxzk.common.config

class StyleEnum {

    enum class NavBar{

        /** 默认 */
        Default,

        /** 白色背景模式 */
        White,
    }

    enum class LoadingType{

        /** 骨架加载 */
        Skeleton,

    }
}
