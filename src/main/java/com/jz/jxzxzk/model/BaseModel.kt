package com.jz.jxzxzk.model

/**
 * Description:基础model
 */
class BaseModel
