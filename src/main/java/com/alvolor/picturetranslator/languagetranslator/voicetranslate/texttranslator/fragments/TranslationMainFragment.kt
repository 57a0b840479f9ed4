/*
 * Builds the main text-translation screen: the user types, dictates or receives text, picks a
 * source and a target language, and translates on the device with ML Kit, then can copy, speak or
 * favourite the result. Language state lives in the two private tags, which onResume fills from
 * the arguments bundle or from saved preferences and the swap button exchanges. The translate
 * button, history writes, favourite checks and output speech all read those tags. A delayed wait
 * dialog covers slow model downloads. `activity` must be set in onAttach before onCreateView runs,
 * and showDownLoadDialog must build the dialog before waitOpenDialog touches it.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.CameraOpenActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.InputLanguageActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.OutputLanguageActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdMobInterstitialAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.nativeads.AdManagerNativeAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.FragmentTranslationMainBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.LanguageDownloadDialogShowBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslationMainFragment : Fragment() {


    /**
     * Layout binding for the wait dialog, inflated once in showDownLoadDialog and handed to
     * loadNativeAd so the ad is drawn inside the dialog.
     */
    private lateinit var languageDownloadDialog:LanguageDownloadDialogShowBinding
    /**
     * Dialog shown while a model downloads or a translation runs; waitOpenDialog is the only place
     * that shows it.
     */
    private lateinit var languageDialog:Dialog


    /**
     * Values read from the arguments bundle; both tags are trimmed at the end, and the two texts
     * prefill the input and output fields, staying empty when no bundle was given.
     */
    var trFromLangTag = ""
    var trFromLangTxt = ""
    var trToLangTag = ""
    var trToLangTxt = ""

    private val TAG = "_Translation_Main_"
    var trInputLanguage = ""
    var trOutputLanguage = ""
    /**
     * Language tags that drive translation, history rows, favourite matching and output speech;
     * onResume sets them and the swap button rederives them from the tag labels.
     */
    private var trInputLanTag = ""
    private var trOutputLanTag = ""
    /**
     * Holds the arguments only until the first onPause clears it, so later resumes take the
     * preferences branch in onResume.
     */
    var bundle: Bundle? = null
    lateinit var binding: FragmentTranslationMainBinding
    /**
     * Speech engine created once per view in onCreateView and shut down in onDestroyView.
     */
    var trTextToSpeech: TextToSpeech? = null
    private lateinit var dataBase: DbHelper
    /**
     * Assigned in onAttach only when the context is an Activity; onCreateView, the dialog and the
     * ad helpers all read it, so it must be set first.
     */
    lateinit var activity: Activity
    val COLLAPSABLE_AD_SWITCHER_KEY = "Collapsible_Switcher"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With adjust-pan, the keyboard pans the window instead of resizing it, so the text fields
        // keep their size.
        activity.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Forces left-to-right layout on the whole window, whatever the locale's direction.
        activity.window?.decorView!!.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding = FragmentTranslationMainBinding.inflate(inflater, container, false)

        // Must run before any waitOpenDialog call, because that method reads the lateinit dialog
        // fields this call assigns.
        showDownLoadDialog()


        // Kept for the favourite duplicate check; history and favourite writes build their own
        // helper instead.
        dataBase = DbHelper(this.requireContext(), null)

        binding.trTextInput.isFocusable = true
        binding.fromicon.setColorFilter(Color.parseColor("#2929bb"))
        binding.toicon.setColorFilter(Color.parseColor("#2929bb"))

        binding.cameraBtn.setOnClickListener {
            val intent: Intent = Intent(this.context, CameraOpenActivity::class.java)
            startActivity(intent)
        }

        loadInterstitialAd()

        // When arguments are present there is already a translation pair to show, so the action
        // buttons are revealed straight away.
        bundle = this.arguments
        if (bundle != null) {
            trFromLangTag = bundle!!.getString("trFromLangTag", "").trimEnd()
            trFromLangTxt = bundle!!.getString("trFromLangTxt", "")
            trToLangTag = bundle!!.getString("trToLangTag", "").trimEnd()
            trToLangTxt = bundle!!.getString("trToLangTxt", "")

            binding.trTextInput.isFocusable = true
            binding.trClear.visibility = View.VISIBLE
            binding.trSpeekInput.visibility = View.VISIBLE
            binding.trSpeekOutput.visibility = View.VISIBLE
            binding.trCopy.visibility = View.VISIBLE
            binding.trToFavorite.visibility = View.VISIBLE

        }

        binding.trCopy.setImageResource(R.drawable.copy)
        binding.trClear.setImageResource(R.drawable.cancel)
        binding.trToFavorite.setImageResource(R.drawable.heart)
        binding.trToFavorite.setColorFilter(Color.parseColor("#C4C4C4"))

        binding.trTextInput.requestFocus()
        binding.trVoiceRecognization.setImageResource(R.drawable.mic)

        binding.trTextOutput.setMovementMethod(ScrollingMovementMethod.getInstance())

        // Without a bundle both texts are empty strings, so the fields start blank.
        binding.trTextInput.setText(trFromLangTxt)
        binding.trTextOutput.setText(trToLangTxt)

        binding.fromTag.text = trFromLangTag
        binding.toTag.text = trToLangTag

        binding.trTextInput.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.tr_text_enim
            )
        )
        binding.trTextOutput.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.tr_text_enim
            )
        )

        binding.trSpeekInput.setImageResource(R.drawable.speek)


        binding.trSpeekOutput.setImageResource(R.drawable.speek)

        binding.trTextInput.isFocusable = true


        // Text handed over through preferences takes priority over the bundle text and is reset to
        // empty, so it fills the field only once.
        val textToTranslate = MyPrefrences.getString(requireContext(), "textToTranslate", "")
        if (textToTranslate != "") {
            binding.trTextInput.setText(textToTranslate)
            MyPrefrences.setString(requireContext(), "textToTranslate", "")
        }

        // Attached after the setText calls above, so those prefills do not toggle any buttons.
        // Because of trimEnd, input of only spaces counts as empty: it hides every action button
        // and clears the output.
        binding.trTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val trInputText = binding.trTextInput.text
                if (trInputText.trimEnd().isNotEmpty()) {
                    binding.trClear.visibility = View.VISIBLE
                    binding.trSpeekInput.visibility = View.VISIBLE
                    binding.trTextInput.isFocusable = true
                } else {
                    binding.trClear.visibility = View.INVISIBLE
                    binding.trSpeekInput.visibility = View.INVISIBLE
                    binding.trSpeekOutput.visibility = View.INVISIBLE
                    binding.trCopy.visibility = View.INVISIBLE
                    binding.trToFavorite.visibility = View.INVISIBLE
                    binding.trTextOutput.text = null
                }
            }

            override fun afterTextChanged(text: Editable?) {
            }
        })
        val adapter =
            context?.let {
                ArrayAdapter.createFromResource(
                    it,
                    R.array.transaltionlanguages,
                    android.R.layout.simple_spinner_item
                )
            }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // The init callback sets the device default locale unless setup fails. Speaking the output
        // later replaces this language with the output tag, and the change stays in effect.
        trTextToSpeech = TextToSpeech(context) { order ->
            if (order != TextToSpeech.ERROR) {
                trTextToSpeech!!.language = Locale.getDefault()
            }
        }
        // Clearing the output first matters: waitOpenDialog shows its dialog only while the output
        // is empty.
        binding.trTransaltion.setOnClickListener { v ->
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            binding.trTextOutput.text = null

            // fromLanguageTag returns null for an unsupported tag, and the target is looked up
            // only when the source resolved. If either is null, options and translator are null
            // and the safe-call chain below starts no download or translation.
            val sourceLanguage = TranslateLanguage.fromLanguageTag(trInputLanTag)
            val targetLanguage = sourceLanguage?.let { TranslateLanguage.fromLanguageTag(trOutputLanTag) }
            val options =
                if (sourceLanguage != null && targetLanguage != null) {
                    TranslatorOptions.Builder()
                        .setSourceLanguage(sourceLanguage)
                        .setTargetLanguage(targetLanguage)
                        .build()
                } else {
                    null
                }
            val translator =
                options?.let {
                    Log.d(TAG, "onCreateView: getClient: $it")
                    Translation.getClient(it)
                }


            Log.d(TAG, "onCreateView: Translator Data: $translator")
            // The check is on the raw text, so input made only of spaces still starts a
            // translation.
            if (binding.trTextInput.text.isNotEmpty()) {
                // The wait dialog is queued to appear after 700 ms, while the model query, which
                // hides it on success, runs alongside the download.
                waitOpenDialog(true)
                getDownloadedModels()
                // Completes at once when the model is already on the device; otherwise it
                // downloads first. Either way, success leads to translation.
                translator?.downloadModelIfNeeded()
                    ?.addOnSuccessListener(
                        OnSuccessListener<Void?> {
                            Log.d(
                                TAG,
                                "onCreateView: Download Needed: $it"
                            )

                            // Reads the input as it stands when the download finishes, not as it
                            // was when the button was pressed.
                            translator.translate(binding.trTextInput.text.toString())
                                .addOnSuccessListener(OnSuccessListener { translatedText: String? ->
                                    Log.d(
                                        TAG,
                                        "onCreateView: success"
                                    )
                                    // On success the output is filled, the dialog closes, and the
                                    // ad counter in loadAndShowInter moves up by one.
                                    binding.trTextOutput.text = translatedText
                                    waitOpenDialog(false)
                                    loadAndShowInter()
                                    languageDialog.dismiss()
                                    // After 300 ms both fields are read again, so a history row is
                                    // written only if neither was cleared in the meantime. For
                                    // example, "hi" with tags en and fr stores the row (en, hi,
                                    // fr, the result).
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({

                                        if (binding.trTextInput.text.toString().isNotEmpty()) {
                                            if (binding.trTextOutput.text.toString()
                                                    .isNotEmpty()
                                            ) {

                                                // A fresh helper is built for each write; if the
                                                // fragment has lost its context, nothing is
                                                // recorded.
                                                val myDb =
                                                    context?.let {
                                                        DbHelper(
                                                            it,
                                                            null
                                                        )
                                                    }

                                                myDb?.addHistory(
                                                    trInputLanTag.trimEnd(),
                                                    binding.trTextInput.text.toString()
                                                        .trimEnd(),
                                                    trOutputLanTag.trimEnd(),
                                                    binding.trTextOutput.text.toString()
                                                        .trimEnd()
                                                )
                                            }
                                        }
                                    }, 300)
                                })
                                .addOnFailureListener {
                                    Log.d(TAG, "onCreateView: onFailue")
                                    it.printStackTrace()
                                    waitOpenDialog(false)
                                    Toast.makeText(
                                        activity, "Translation failed, please try again",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                // The client is closed once its translation is done, so its
                                // model resources do not pile up with every tap.
                                .addOnCompleteListener { translator.close() }
                            // These buttons appear as soon as the model download succeeds, before
                            // the translation result arrives.
                            binding.trSpeekOutput.visibility = View.VISIBLE
                            binding.trCopy.visibility = View.VISIBLE
                            binding.trToFavorite.visibility = View.VISIBLE
                        })
                    ?.addOnFailureListener(
                        OnFailureListener { e: Exception ->
                            Log.d(
                                TAG,
                                "onCreateView: Error: ${e.message}"
                            )
                            waitOpenDialog(false)
                            Toast.makeText(
                                activity, "Language download failed, please check your connection",
                                Toast.LENGTH_SHORT
                            ).show()
                            // On this path the translate listeners never run, so the client is
                            // closed here instead.
                            translator.close()
                        })
            } else {
                binding.trTextOutput.text = null
            }

        }


        // Speaks the input in the engine's current language, which stays the output locale once
        // output speech has run.
        binding.trSpeekInput.setOnClickListener { v: View? ->
            val speekEdditxt =
                binding.trTextInput.text
                    .toString()
            trTextToSpeech?.speak(
                speekEdditxt,
                TextToSpeech.QUEUE_FLUSH,
                null
            )
            // Tints the button, then restores the resting tint 500 ms later as press feedback; the
            // copy, clear and favourite buttons repeat this pattern.
            binding.trSpeekInput.setColorFilter(Color.parseColor("#2929bb"))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.trSpeekInput.setColorFilter(
                    Color.parseColor("#C4C4C4")
                )
            }, 500)
        }
        binding.trCopy.setOnClickListener { v: View? ->
            binding.trCopy.setColorFilter(Color.parseColor("#2929bb"))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.trCopy.setColorFilter(
                    Color.parseColor("#C4C4C4")
                )
            }, 500)

            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Places the output text on the clipboard as plain text under the label "text".
            val clip: ClipData = ClipData.newPlainText("text", binding.trTextOutput.text.toString())
            clipboard.setPrimaryClip(clip)
        }
        binding.trClear.setOnClickListener { v: View? ->
            binding.trClear.setColorFilter(Color.parseColor("#2929bb"))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.trClear.setColorFilter(
                    Color.parseColor("#C4C4C4")
                )
            }, 500)
            // Setting the text to null fires the watcher's empty branch, which hides the buttons
            // and clears the output.
            binding.trTextInput.text = null
        }
        // Saves the source-side labels, copies the target side over them, then writes the saved
        // ones to the target side. The tags are rederived from the swapped labels. The texts are
        // not swapped or translated again.
        binding.alterLanguage.setOnClickListener { v: View? ->
            val fromTagText = binding.fromTag.text
            val inputSpinnerText = binding.trInputSpinner.text
            val inputLanguageText = binding.inputLanguage.text
            binding.fromTag.text = binding.toTag.text
            binding.trInputSpinner.text = binding.trOutputSpinner.text
            binding.inputLanguage.text = binding.outputLanguage.text

            //other Spinner Alterning
            binding.toTag.text = fromTagText
            binding.trOutputSpinner.text = inputSpinnerText
            binding.outputLanguage.text = inputLanguageText
            trInputLanTag = binding.fromTag.text.toString().trim()
            trOutputLanTag = binding.toTag.text.toString().trim()
        }
        // Clicking an empty input also clears any leftover output.
        binding.trTextInput.setOnClickListener { v: View? ->
            val trInputTextOnViewClick =
                binding.trTextInput.text
            if (trInputTextOnViewClick.isEmpty()) {
                binding.trTextOutput.text = null
            }
        }
        binding.trSpeekOutput.setOnClickListener { v: View? ->
            val sppekText =
                binding.trTextOutput.text.toString()
            // Locale(String) treats the whole tag as the language code, so a tag such as "fr"
            // yields a French locale for the engine.
            trTextToSpeech?.language = Locale((trOutputLanTag))

            binding.trSpeekOutput.setColorFilter(Color.parseColor("#2929bb"))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.trSpeekOutput.setColorFilter(
                    Color.parseColor("#C4C4C4")
                )
            }, 500)
            trTextToSpeech!!.speak(
                sppekText,
                TextToSpeech.QUEUE_FLUSH,
                null
            )
        }

        // Adds a favourite only when both fields hold more than whitespace and no matching
        // favourite exists yet.
        binding.trToFavorite.setOnClickListener { v: View? ->
            binding.trToFavorite.setColorFilter(Color.parseColor("#2929bb"))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.trToFavorite.setColorFilter(
                    Color.parseColor("#C4C4C4")
                )
            }, 500)

            if (binding.trTextInput.text.trimEnd().isNotEmpty()) {
                if (binding.trTextOutput.text.trimEnd().isNotEmpty()) {
                    var isValid = true
                    // A duplicate is a history row whose source tag, source text, target tag and
                    // target text equal the current ones and whose trFavorite column reads "fav".
                    // The appended newline is removed again by trimEnd before comparing.
                    val cursor = dataBase.transaltionHistory()
                    // moveToFirst positions on row 0, which is checked here because the loop's
                    // moveToNext starts at row 1.
                    if (cursor != null && cursor.moveToFirst()) {
                        val tags = cursor.getString(cursor.getColumnIndex("trFromLanTag")) + "\n"
                        val txt = cursor.getString(cursor.getColumnIndex("trFromLanTxt")) + "\n"
                        val totags = cursor.getString(cursor.getColumnIndex("trtoLanTag")) + "\n"
                        val totxt = cursor.getString(cursor.getColumnIndex("trtoLanTxt")) + "\n"
                        val fav = cursor.getString(cursor.getColumnIndex("trFavorite")) + "\n"
                        // The target tag is compared with trOutputLanTag as it is, while the other
                        // values are trimmed at the end first.
                        if (((tags.trimEnd() == trInputLanTag.trimEnd())
                                    && (txt.trimEnd() == binding.trTextInput.text.trimEnd().toString())
                                    && (totags.trimEnd() == trOutputLanTag) && (totxt.trimEnd() == binding.trTextOutput.text.trimEnd().toString())
                                    && (fav.trimEnd() == "fav"))
                        ) {
                            isValid = false
                        }
                    }
                    while (cursor!!.moveToNext()) {
                        val tags = cursor.getString(cursor.getColumnIndex("trFromLanTag")) + "\n"
                        val txt = cursor.getString(cursor.getColumnIndex("trFromLanTxt")) + "\n"
                        val totags = cursor.getString(cursor.getColumnIndex("trtoLanTag")) + "\n"
                        val totxt = cursor.getString(cursor.getColumnIndex("trtoLanTxt")) + "\n"
                        val fav = cursor.getString(cursor.getColumnIndex("trFavorite")) + "\n"
                        if (((tags.trimEnd() == trInputLanTag.trimEnd())
                                    && (txt.trimEnd() == binding.trTextInput.text.trimEnd().toString())
                                    && (totags.trimEnd() == trOutputLanTag) && (totxt.trimEnd() == binding.trTextOutput.text.trimEnd().toString())
                                    && (fav.trimEnd() == "fav"))
                        ) {
                            isValid = false
                            break
                        }
                    }
                    cursor.close()
                    // A new pair is written twice, once as a favourite and once as a
                    // history-favourite, each through its own helper.
                    if (isValid) {
                        // The favourite row and the history-favourite row are both given the
                        // tags, as the history row is, so they match.
                        val myDb = context?.let { DbHelper(it, null) }

                        myDb?.addTransaltionTofavorite(
                            trInputLanTag.trimEnd(),
                            binding.trTextInput.text.toString()
                                .trimEnd(), trOutputLanTag.trimEnd(),
                            binding.trTextOutput.text
                                .toString().trimEnd()
                        )
                        val myDbHistory = context?.let { DbHelper(it, null) }
                        val trTagInputText =
                            binding.trTextInput.text.toString().trimEnd()

                        myDbHistory?.addTranaltionToHitoryFavorite(
                            trInputLanTag.trimEnd(),
                            trTagInputText,
                            trOutputLanTag.trimEnd(),
                            binding.trTextOutput.text.toString()
                                .trimEnd()
                        )
                        // Both branches return, so the toast below only shows when the input or
                        // output is blank; a duplicate favourite is skipped without a message.
                        return@setOnClickListener
                    } else {

                        return@setOnClickListener
                    }
                }
            }
            Toast.makeText(
                activity, "Please Translate the text First ",
                Toast.LENGTH_SHORT
            ).show()
        }
        // Asks for free-form speech in the device default locale. Request code 10 is the one
        // onActivityResult checks.
        binding.trVoiceRecognization.setOnClickListener { v: View? ->
            val voiceRecognizationIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            voiceRecognizationIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            voiceRecognizationIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault()
            )
            // Before launching, it checks that some app can handle speech recognition; if none
            // can, a toast explains.
            if (voiceRecognizationIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivityForResult(voiceRecognizationIntent, 10)
            } else {
                Toast.makeText(
                    activity, "This device not support speech input",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The language pickers are launched without a result; the new choice is read back in
        // onResume from the bundle or the preferences.
        binding.trInputSpinner.setOnClickListener { v: View? ->
            val inputLanguageIntent =
                Intent(requireContext(), InputLanguageActivity::class.java)
            startActivity(inputLanguageIntent)
        }
        binding.fromicon.setOnClickListener { v: View? ->
            val inputLanguageIntent =
                Intent(requireContext(), InputLanguageActivity::class.java)
            startActivity(inputLanguageIntent)
        }
        binding.trOutputSpinner.setOnClickListener { v: View? ->
            val oputputLanguageIntent =
                Intent(requireContext(), OutputLanguageActivity::class.java)
            startActivity(oputputLanguageIntent)
        }
        binding.toicon.setOnClickListener { v: View? ->
            val oputputLanguageIntent =
                Intent(requireContext(), OutputLanguageActivity::class.java)
            startActivity(oputputLanguageIntent)
        }
        return binding.root
    }

    /**
     * Only request 10 with RESULT_OK is handled. The first recognition hypothesis becomes the
     * input text, which also fires the text watcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, results: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            results
        )
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK && results != null) {
                val result =
                    results.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )
                binding.trTextInput.setText(result?.get(0))
            }
        }
    }

    /**
     * A show request waits 700 ms, then shows only if the fragment is still attached, the activity
     * is alive and the output is still empty. A hide request acts at once and does not cancel a
     * pending show. For example, if a translation fills the output at 400 ms, the check at 700 ms
     * fails and no dialog appears.
     */
    private fun waitOpenDialog(show: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            if(isAdded && show && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                if (binding.trTextOutput.text.isEmpty()) {
                    if (!languageDialog.isShowing) {
                        languageDialog.show()
                        // The native ad is loaded into the dialog only when the dialog actually
                        // opens.
                        loadNativeAd(languageDownloadDialog)
                    }
                }
            }
        }, 700)
        if (!show) {
            if (languageDialog.isShowing) {
                // Dismiss errors are caught and logged so that a dialog whose window is gone does
                // not crash the fragment.
                try {
                    languageDialog.dismiss()
                }catch (e:Exception){
                    Log.d(TAG,"waitOpenDialog Error: ${e.message}")
                    e.printStackTrace()
                }
                languageDialog.dismiss()
            }

        }


    }
    /**
     * The bundle branch maps tags to display names through the parallel tags and
     * transaltionlanguages arrays. If the bundle tag is tags[3], the label becomes
     * transaltionlanguages[3]. A tag not in the array gives -1 and leaves that side unchanged. The
     * names are then saved so that later resumes restore them.
     */
    override fun onResume() {
        super.onResume()
        loadBannerAd()
        if (bundle != null) {
            val tags = resources.getStringArray(R.array.tags)
            val trFromLanTag = bundle!!.getString("trFromLangTag", "").trimEnd()
            val trToLanTag = bundle!!.getString("trToLangTag", "").trimEnd()

            val inputIndex: Int = tags.indexOf(trFromLanTag)
            if (inputIndex != -1) {
                binding.fromTag.text = trFromLanTag
                binding.trInputSpinner.text = resources.getStringArray(R.array.transaltionlanguages)[inputIndex]
                trInputLanTag = binding.fromTag.text.trim().toString()
                binding.inputLanguage.text = binding.trInputSpinner.text
            }

            val tagsOutputIndex: Int = tags.indexOf(trToLanTag)
            if (tagsOutputIndex != -1) {
                binding.toTag.text = trToLanTag
                binding.trOutputSpinner.text =
                    resources.getStringArray(R.array.transaltionlanguages)[tagsOutputIndex]
                trOutputLanTag = binding.toTag.text.trim().toString()
                binding.outputLanguage.text = binding.trOutputSpinner.text
            }

            MyPrefrences.setInputLanguageNumber(
                requireContext(),
                binding.trInputSpinner.text.trim().toString()
            )
            MyPrefrences.setOutputLanguageNumber(
                requireContext(),
                binding.trOutputSpinner.text.trim().toString()
            )
        } else {
            // A missing stored name falls back to "English". The name's index in the languages
            // array selects the tag, so the stored name must be one of that array's entries.
            if (MyPrefrences.getInputLanguageNumber(requireContext()) == "") {
                binding.trInputSpinner.text = "English"
            } else {
                binding.trInputSpinner.text = MyPrefrences.getInputLanguageNumber(requireContext())!!
            }
            if (MyPrefrences.getOutputLanguageNumber(requireContext()) == "") {
                binding.trOutputSpinner.text = "English"
            } else {
                binding.trOutputSpinner.text =
                    MyPrefrences.getOutputLanguageNumber(requireContext())!!
            }

            var translationLanguages: Array<String?> =
               resources.getStringArray(R.array.transaltionlanguages)
            var position: Int = translationLanguages.indexOf(binding.trInputSpinner.text.trim().toString())
            val tags = resources.getStringArray(R.array.tags)
            binding.fromTag.text = tags[position]
            trInputLanTag = binding.fromTag.text.trim().toString()

            binding.inputLanguage.text = binding.trInputSpinner.text

            translationLanguages = resources.getStringArray(R.array.transaltionlanguages)
            position = translationLanguages.indexOf(binding.trOutputSpinner.text.trim().toString())
            binding.toTag.text = tags[position]
            trOutputLanTag = binding.toTag.text.trim().toString()

            binding.outputLanguage.text = binding.trOutputSpinner.text
        }
    }


    /**
     * Stops any speech in progress and releases the engine together with the view that created it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The engine is made for each view, so it goes with the view.
        trTextToSpeech?.stop()
        trTextToSpeech?.shutdown()
    }

    /**
     * Clearing the bundle means the arguments apply only to the first resume.
     */
    override fun onPause() {
        super.onPause()
        bundle = null
        Log.d(TAG, "onPause: ")
    }

    /**
     * Keeps the host Activity for use before the view exists; a context that is not an Activity
     * leaves the field unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }
    private fun loadInterstitialAd(){

    }
    /**
     * Called after each successful translation. The counter is always raised by one. When the
     * first-time flag is true, it is cleared and an ad is shown. Otherwise the counter triggers:
     * for example, going from 4 to 5 reaches the threshold, resets the counter to 0 and shows an
     * ad. Only the threshold path's callback also hides the wait dialog.
     */
    private fun loadAndShowInter(){
        MyPrefrences.setInt(
            activity,
            "TRANSLATOR_AD_COUNTER_VALUE",
            MyPrefrences.getInt(
                activity,
                "TRANSLATOR_AD_COUNTER_VALUE",
                0
            ).plus(1)
        )
        if (MyPrefrences.getBoolean(activity, "IS_FIRST_TIME", false)) {
            MyPrefrences.setBoolean(activity, "IS_FIRST_TIME", false)
            AdMobInterstitialAd.zShowInterstitialAd(activity,
                "Language Home Screen",object : AdCallBacks {
                    override fun getAdCallBacks(value: Boolean) {
                        Log.d(TAG, "getAdCallBacks: ")

                    }
                })
        } else if (MyPrefrences.getInt(activity, "TRANSLATOR_AD_COUNTER_VALUE", 0) >= 5) {
            MyPrefrences.setInt(activity, "TRANSLATOR_AD_COUNTER_VALUE", 0)
            AdMobInterstitialAd.zShowInterstitialAd(activity,
                "Language Home Screen",object : AdCallBacks {
                    override fun getAdCallBacks(value: Boolean) {
                        Log.d(TAG, "getAdCallBacks: ")
                        waitOpenDialog(false)
                    }
                })
        }
    }

    /**
     * Asks ML Kit which translation models are already downloaded; a successful answer hides the
     * wait dialog and the list is only logged.
     */
    private fun getDownloadedModels(){
        val modelManager = RemoteModelManager.getInstance()
        val modelHashSet =  modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
        modelHashSet.addOnSuccessListener { models->
            waitOpenDialog(false)
            Log.d(TAG,"getDownloadedModels: Models: $models")
        }.addOnFailureListener{it->
            Log.d(TAG,"getDownloadedModels: Failure: ${it.message}")
         }
    }
    /**
     * Builds the wait dialog once per view, untitled, on a transparent background, full width and
     * as tall as its content. It uses the attached activity's inflater, so onAttach must already
     * have run.
     */
    private fun showDownLoadDialog(){
        languageDownloadDialog = LanguageDownloadDialogShowBinding.inflate(activity.layoutInflater)
        languageDialog = Dialog(activity)
        languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        languageDialog.setContentView(languageDownloadDialog.root)

        languageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Adjust the window size
        languageDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

    }
    /**
     * Does nothing when ads are unavailable. Otherwise it shows a native ad already held by
     * AdManagerNativeAd, or loads one with the language-screen ad id, inside the dialog's
     * containers.
     */
    private fun loadNativeAd(binding:LanguageDownloadDialogShowBinding) {
        if (AdConstantsClass.isAdAvailable(activity)) {

            if (AdManagerNativeAd.getAdvanceNativeAd() != null) {
                Log.d(TAG,"loadNativeAd: Native ad is not null")
                AdManagerNativeAd.showLoadedAdvanceNativeAd(
                    activity,
                    binding.nativeAdFL,
                    binding.shimmerNativeViewContainer,
                    binding.mainAdLL,
                    R.layout.native_ad_without_media,
                    false
                )
            } else {
                Log.d(TAG,"loadNativeAd: native ad is null")
                AdManagerNativeAd.loadAndShowNativeAd(
                    activity,
                    binding.nativeAdFL,
                    binding.shimmerNativeViewContainer,
                    binding.mainAdLL,
                    R.layout.native_ad_without_media,
                    AdIds.getLanguageScreenNativeAd(activity),
                    false
                )
            }
        }
    }
    /**
     * The ad-availability check and the banner-switch preference are read on the IO dispatcher, so
     * they stay off the main thread.
     */
    private fun loadBannerAd(){
        CoroutineScope(Dispatchers.IO).launch {
            if (!AdConstantsClass.isAdAvailable(activity)) {
                return@launch
            }
            withContext(Dispatchers.Main) {
            }

            // Determine which banner to load based on collapsible switcher
            if (MyPrefrences.getBoolean(activity, "Main_Collaps_Banner_switcher", false)) {
                CoroutineScope(Dispatchers.Main).launch {
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                }
            }
        }
    }


}
