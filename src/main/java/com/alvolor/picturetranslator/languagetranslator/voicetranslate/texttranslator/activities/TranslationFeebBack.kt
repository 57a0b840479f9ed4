/*
 * Sends user feedback by email. The back arrow closes the screen. The button builds a plain-text
 * message from the typed text plus device brand, API level, kernel version, build and model, then
 * hands it to a system chooser so the user picks the sending app.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R

class TranslationFeebBack : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translation_feeb_back)
        val back = findViewById<ImageView>(R.id.back)
        val feebbackbtn = findViewById<Button>(R.id.feedbackbtn)
        val feedbacktext = findViewById<EditText>(R.id.feebbacktext)

        back.setOnClickListener {
            onBackPressed()
        }
        feebbackbtn.setOnClickListener {

            // info is not added on its own: device starts with it, so kernel version and build
            // reach the mail through device.
            val info = "Device Info:\n" + "            " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")"
            val apilevel = "Device Api Level:\n" + "            " + Build.VERSION.SDK_INT
            val brand = "Device / Model:\n" + "             " + Build.BRAND
            // Yields the kernel version and incremental build on one line, then the model and
            // product name on the next.
            val device = "$info\n             ${Build.MODEL} (${Build.PRODUCT})"

            val emailintent = Intent(Intent.ACTION_SEND)
            emailintent.type = "plain/text"
            emailintent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
            emailintent.putExtra(Intent.EXTRA_SUBJECT, "I have an issue with Application")
            // The typed message comes first, and nine line breaks separate it from the device
            // details.
            emailintent.putExtra(
                Intent.EXTRA_TEXT,
                " Message: " + feedbacktext.text + "\n\n\n\n\n\n\n\n\n" + brand + "\n" + apilevel + "\n" + device
            )

            // Wrapping the intent in a chooser lets the user pick the sending app each time rather
            // than a remembered default.
            this.startActivity(Intent.createChooser(emailintent, ""))
        }
    }
}
