/*
 * Contract for the camera screen; it declares no methods.
 */
package com.jz.jxzxzk.ui.picture

interface AiCameraTakePictureView{

}
