/*
 * Shows the back camera in a preview, captures a still on demand and runs ML Kit text recognition
 * on it. Camera permission is requested on each creation; once it is granted, startCamera binds
 * preview and capture to this activity's lifecycle and fills the camera and imageCapture fields
 * that the torch and extract buttons read. Captured frames are turned upright before display and
 * recognition, and textInImage is the one source for copy, share and translate.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityCameraOpenBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Camera preview with torch. A picture's text is recognised into textInImage, from where it can be
 * copied, shared or handed to the translator's input through the "textToTranslate" preference.
 * Without a camera the screen reports the error and stays open.
 */
class CameraOpenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCameraOpenBinding
    /**
     * Stays null until binding succeeds, so extract taps before then only show the camera error.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Read by the torch button; null means no camera is bound yet.
     */
    private var camera: Camera? = null

    /**
     * Registered as a property initialiser so the launcher exists before the activity starts; a
     * refusal leaves both fields null.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else toast(R.string.permission_denied_msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraPermission.launch(Manifest.permission.CAMERA)

        binding.close.setOnClickListener { finish() }

        binding.torchButton.setOnClickListener {
            // The local copy lets the nullable property be smart-cast for the checks below.
            val camera = camera
            if (camera != null && camera.cameraInfo.hasFlashUnit()) {
                // Toggles the torch: ON turns it off, while OFF or a not-yet-known state turns it
                // on.
                camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value != TorchState.ON)
            } else {
                toast(R.string.torch_not_available_msg)
            }
        }

        binding.extractTextButton.setOnClickListener {
            // toast returns Unit, which also serves as the listener's early return value.
            val imageCapture = imageCapture ?: return@setOnClickListener toast(R.string.camera_error_default_msg)
            imageCapture.takePicture(ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // Rotating by rotationDegrees makes the bitmap upright; at 90 degrees a
                    // 4000x3000 frame becomes 3000x4000.
                    val matrix = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
                    val bitmap = image.toBitmap().let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
                    // Closing the proxy releases its buffer so CameraX can deliver further images;
                    // the rotated bitmap copy stays usable.
                    image.close()
                    binding.previewImage.setImageBitmap(bitmap)
                    // Rotation 0 is passed because the bitmap is already upright; an empty result
                    // and a failure both show no_text_found.
                    TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromBitmap(bitmap, 0))
                        .addOnSuccessListener { binding.textInImage.text = it.text.ifEmpty { getString(R.string.no_text_found) } }
                        .addOnFailureListener { binding.textInImage.setText(R.string.no_text_found) }
                }

                // Capture errors only toast; the previous image and text stay on screen.
                override fun onError(exception: ImageCaptureException) = toast(R.string.camera_error_default_msg)
            })
        }

        binding.copyToClipboard.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(getString(R.string.text_in_image), binding.textInImage.text))
            toast(R.string.clipboard_text)
        }

        binding.share.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_text))
                .putExtra(Intent.EXTRA_TEXT, binding.textInImage.text.toString())
            startActivity(Intent.createChooser(intent, getString(R.string.share_text_title)))
        }

        // TranslationMainFragment reads the preference when its view is created, so Home is
        // started anew (its old instance is cleared) and this screen closes.
        binding.translateText.setOnClickListener {
            // Whatever textInImage holds, even the no_text_found message, is stored.
            MyPrefrences.setString(this, "textToTranslate", binding.textInImage.text.toString())
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    private fun startCamera() {
        try {
            // The outer catch covers failures in getInstance itself; the inner one covers get and
            // binding.
            val future = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor, so fields and views are touched on the main
            // thread.
            future.addListener({
                try {
                    val provider = future.get()
                    val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }
                    val capture = ImageCapture.Builder().build()
                    // Unbinding first keeps a repeated start from adding a second set of use
                    // cases.
                    provider.unbindAll()
                    // Binding to this activity's lifecycle opens and closes the camera along with
                    // it.
                    camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                    // Assigned only after binding succeeds, so a failed bind leaves capture
                    // unavailable.
                    imageCapture = capture
                } catch (e: Exception) {
                    toast(R.string.camera_error_default_msg)
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            toast(R.string.camera_error_default_msg)
        }
    }

    private fun toast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
