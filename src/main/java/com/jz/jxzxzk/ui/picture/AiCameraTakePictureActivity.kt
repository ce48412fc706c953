/*
 * Shows a full-screen camera preview and hands a picture path back to the caller under the
 * "picture_path" extra, either from a snapshot saved to app storage or from one image picked in
 * the gallery. While the screen is resumed, accelerometer readings update the tilt angle and
 * toggle a tips image; the listener is added in onResume and removed in onPause. The camera view
 * follows this activity's lifecycle. A taken or picked picture and a cancelled pick all set
 * RESULT_OK and finish, while a camera error leaves the screen open.
 */
package com.jz.jxzxzk.ui.picture

import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.RelativeLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.extension.dpToPx
import com.jz.core.extension.onClick
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewShow
import com.jz.core.utils.LogUtil
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.helper.SentryHelper
import com.jz.jxzxzk.databinding.ActivityAiCameraTakePictureBinding
import com.jz.core.utils.DateUtil
import com.jz.jxzxzk.utils.PermissionUtils
import com.jz.jxzxzk.utils.picselector.GlideEngine
import com.jz.jxzxzk.utils.picselector.MeSandboxFileEngine
import com.jz.log_lib.XLogUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import kotlin.math.acos
import kotlin.math.sqrt

/**
 *className AiCameraTakePictureActivity
 *description:AI 识图 拍照
 */
class AiCameraTakePictureActivity :
    BaseBindingActivity<ActivityAiCameraTakePictureBinding, AiCameraTakePicturePresenter>(),
    AiCameraTakePictureView {
    companion object {
        /**
         * These select the file name prefix in getFile; any other value, or null, makes getFile
         * return null.
         */
        const val FILE_TYPE_SOURCE = 1
        const val FILE_TYPE_CROP = 2
    }

    /**
     * 开启SensorManager监听角度变化
     */
    var sensorManager: SensorManager? = null

    /**
     * Default accelerometer, or null on a device without one; it is the sensor registered in
     * onResume.
     */
    var sensor: Sensor? = null

    /**
     * 角度偏移量
     */
    var angle = 0f
    val tag = "AiCameraTakePictureActivity"

    val permissionUtils by lazy {
        PermissionUtils()
    }

    override fun loadPresenter(): AiCameraTakePicturePresenter {
        return AiCameraTakePicturePresenter(this)
    }

    /**
     * Keeps angle current for the shutter log and shows the tips image only while the phone is
     * tilted.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Degrees between gravity and the device's z axis, acos(z/|g|): lying face up, (0,
                // 0, 9.8) gives 0°; upright, (0, 9.8, 0) gives 90°; face down gives 180°. An
                // all-zero reading yields NaN, which fails both checks below, so the tips show.
                val currentAngle =
                    (acos(z / sqrt((x * x + y * y + z * z).toDouble())) * 180 / Math.PI).toFloat()
                angle = currentAngle
                LogUtil.e("topic", "angle：$currentAngle")
                // Tips hide only within 6° of face up or 5° of face down: 3° or 177° hides them,
                // 45° shows them.
                if (currentAngle<6f|| currentAngle>175f){
                    binding.ivCameraAiTakeTips.viewGone()
                }else{
                    binding.ivCameraAiTakeTips.viewShow()
                }

            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    override fun initViewAndData() {

        //沉浸状态栏
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init()

        // sensorManager has to be set here before onResume registers the listener; while it is
        // null, registration is skipped without error.
        sensorManager =
            getSystemService(SENSOR_SERVICE) as SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val isPad = SystemUtil.isPad(this)

        XLogUtils.d("$tag --> initView -- isPad:$isPad")

        // On tablets the camera container gets 32dp side margins and a 16dp top margin.
        if (isPad) {
            val layoutParams = binding.clCameraView.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.setMargins(dpToPx(32f), dpToPx(16f), dpToPx(32f), 0)
            binding.clCameraView.layoutParams = layoutParams
        }
        binding.cameraAiView.apply {
            // The camera view opens and closes with this activity's lifecycle, so no manual open
            // or close calls are made.
            setLifecycleOwner(this@AiCameraTakePictureActivity)
            addCameraListener(object : CameraListener() {
                //关闭
                override fun onCameraClosed() {
                    super.onCameraClosed()
                    XLogUtils.d("$tag --> addCameraListener -onCameraClosed")
                }

                //错误监听
                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    // The error is logged, shown as a toast and reported with its reason and
                    // message; the screen does not finish, so the user can retry.
                    val mess: String = "onCameraError:reason=" + exception.reason + "," +
                            "message=" + exception.message
                    XLogUtils.e(
                        this@AiCameraTakePictureActivity.tag + " --> "
                                + "addCameraListener -- onCameraError--reason:" + exception.reason
                                + ",message:" + exception.message
                    )
                    showToast("摄像头打开错误~,请重试")
                    SentryHelper.reportMsg("OAID初始化", mess)
                }

                //开启
                override fun onCameraOpened(options: CameraOptions) {
                    super.onCameraOpened(options)
                    XLogUtils.d("$tag --> addCameraListener -onCameraOpened")
                }

                //拍照 结果回调
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    LogUtil.e("topic", "AiCameraTakePictureActivity-onPictureTaken")
                    // Only FILE_TYPE_SOURCE is used here; if getFile returned null the picture
                    // would not be written. The saved file's path goes back as the gallery's does.
                    getFile(fileType = FILE_TYPE_SOURCE)?.let { result.toFile(it) { file ->
                        setResult(RESULT_OK, Intent().putExtra("picture_path", file?.absolutePath ?: ""))
                        finish()
                    }
                    }
                }
            })
        }

        binding.ivCameraAiTake.onClick {
            XLogUtils.e("$tag --> camera_ai_view -- click -- 拍摄角度：$angle")
            // Captures a snapshot of the preview; the result arrives in onPictureTaken.
            binding.cameraAiView.takePictureSnapshot()
        }
        binding.tvCameraAiOpenPicture.onClick { openImageChooser() }
        binding.ivAiCameraBack.onClick(FinishClickAction(this))
    }


    /**
     * Picks app-specific external storage when the check passes, else internal files, and names
     * the file from getCreateFileName with the prefix plus ".jpeg"; nothing is created on disk
     * here.
     */
    private fun getFile(fileType: Int?) =
        (if (XLogUtils.checkExternalAppSpecificStorage(this))
            getExternalFilesDir(null)!!.absolutePath
        else
            filesDir.absolutePath).let {
            when (fileType) {
                FILE_TYPE_SOURCE -> File(it, "${DateUtil.getCreateFileName("jxzxzk_ai_camera_")}.jpeg")
                FILE_TYPE_CROP -> File(it, "${DateUtil.getCreateFileName("jxz_crop_")}.jpeg")
                else -> null
            }
        }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initSetting(
        pictureSelectionModel: PictureSelectionModel,
    ): PictureSelectionModel {
        // Limits the gallery to one image, hides its camera entry and lists only JPEG and PNG
        // files.
        return pictureSelectionModel.setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setQueryOnlyMimeType(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
    }

    fun openImageChooser() {
        // The gallery opens only inside the permission request's success callback.
        permissionUtils.requestPermission(this, arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), "", {
            val cameraSelectionModel =
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            initSetting(cameraSelectionModel)
            cameraSelectionModel.isDisplayCamera(false).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // Cancelling still reports RESULT_OK, but with no intent, so the caller gets
                    // no picture_path extra.
                    setResult(RESULT_OK, null)
                    finish()
                }

                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Only the first selection is read, since at most one can be chosen; a null
                    // path becomes an empty string.
                    val filePath = result.first().availablePath ?: ""
                    XLogUtils.d("$tag --> openImageChooser -- onResult -- filePath: $filePath")
                    val intent = Intent()
                    intent.putExtra("picture_path", filePath)
                    setResult(RESULT_OK, intent)
                    finish()
                }

            })
        }, ResultCallback(this))
    }

    override fun onPause() {
        super.onPause()
        //移除角度监听
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        //添加角度监听
        sensorManager?.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

}
