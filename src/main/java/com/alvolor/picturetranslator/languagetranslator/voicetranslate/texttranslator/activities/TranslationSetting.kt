/*
 * Settings screen whose rows open outside pages: the privacy policy in a browser, this app's store
 * listing, and the developer's store page, plus a back arrow. The view binding lives in a
 * top-level property assigned in onCreate. Each click listener reads it through !! and relies on
 * onCreate having run first.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityTranslationSettingBinding

class TranslationSetting : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslationSettingBinding.inflate(layoutInflater)
        // The !! is needed because the shared property is nullable; it cannot be null here, having
        // just been assigned.
        val view: View = binding!!.root
        setContentView(view)

        binding!!.trasnlationsetprivecy.setOnClickListener {

            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://privacy-policy.example/p/privacy-policy.html")
            )

            startActivity(browserIntent)
        }

        binding!!.trasnlationsetshareapp.setOnClickListener {
            // The market scheme is handled by an installed store app, and packageName makes the
            // link point to this app's own listing.
            val url = "market://details?id=$packageName"
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(url))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No store app installed, open the store page in a browser
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                startActivity(intent)
            }
        }

        binding!!.trasnlationsetmoreapp.setOnClickListener {
            // Opens the developer's page of listings through any app that handles https links.
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        }
        binding!!.back.setOnClickListener {
            onBackPressed()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
