/*
 * Shows saved translation history in a list that can be searched by typed or spoken text, swiped
 * to delete single entries, or cleared all at once. onCreateView reads every row from the DbHelper
 * cursor into historyList, then hands that list, the helper and both bindings to HistoryAdapter,
 * which does the filtering and deleting. Clearing goes through a confirm dialog and then
 * deleteAnimationDialog, which clears at once and shows an eight-second progress dialog before an
 * optional interstitial ad. The activity field is set in onAttach, which runs before onCreateView
 * reads it. Speech results come back through onActivityResult with request code 10 and fill the
 * search box.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.HistoryAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdMobInterstitialAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityHomeBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.DeleteDialogBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.FragmentTranslationHistoryBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.HistoryModel
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.swippfordelete.DeleteHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class TranslationHistoryFragment(var mainBinding: ActivityHomeBinding): Fragment() {
    /**
     * Set in onAttach only when the context is an Activity. onCreateView, the delete flow and the
     * no-speech toast all read it.
     */
    lateinit var activity: Activity;
    private lateinit var binding: FragmentTranslationHistoryBinding;
    private lateinit var historyAdapter: HistoryAdapter;
    private var TAG : String = "Translation History Fragment"
    /**
     * Scratch fields that hold the last row's column values. Each value gets "\n" appended and is
     * then trimEnd-ed, so what reaches HistoryModel is the stored value with any trailing
     * whitespace removed.
     */
    private var trFromLangTxt: String = "";
    private var trToLangTxt: String = "";
    private var trFromLangTag: String = "";
    private var trToLangTag: String = "";
    private var trToFavorite: String = "";
    /**
     * The same list instance is given to HistoryAdapter. After a delete-all, the button visibility
     * check reads this list, so it only shows the deletion if the adapter removes items from this
     * instance.
     */
    private val historyList = ArrayList<HistoryModel>();

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Pan mode moves the window instead of resizing the layout when the keyboard opens for the
        // search field.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity.window?.decorView!!.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding = FragmentTranslationHistoryBinding.inflate(inflater,container,false);

        binding.translationrecyclerview.layoutManager = LinearLayoutManager(requireContext());
        val dbHelper = DbHelper(requireContext(), null);

        val cursor = dbHelper.transaltionHistory();
        // historyList is a field, so clearing it stops rows from being added twice when the view
        // is created again.
        historyList.clear();

        // Only the first row is read here, with moveToFirst. The while loop below goes on from row
        // two with moveToNext, so each row is added once. For example, with three rows, row 1 is
        // added here and rows 2 and 3 in the loop.
        if (cursor != null && cursor.moveToFirst()) {

            binding.noHistoryText.visibility = View.INVISIBLE;

            trFromLangTag = cursor.getString(cursor.getColumnIndex("trFromLanTag")) + "\n"
            trFromLangTxt = cursor.getString(cursor.getColumnIndex("trFromLanTxt")) + "\n"
            trToLangTag = cursor.getString(cursor.getColumnIndex("trtoLanTag")) + "\n"
            trToLangTxt = cursor.getString(cursor.getColumnIndex("trtoLanTxt")) + "\n"
            trToFavorite = cursor.getString(cursor.getColumnIndex("trFavorite")) + "\n"

            historyList.add(HistoryModel(trFromLangTag.trimEnd(),trFromLangTxt.trimEnd(),trToLangTag.trimEnd(),trToLangTxt.trimEnd(), trToFavorite.trimEnd()));

        } else {

            binding.noHistoryText.visibility = View.VISIBLE;

        }

        // One row already makes the list non-empty, so setting this before the loop gives the
        // right visibility.
        binding.deleteAll.isVisible = historyList.isNotEmpty();

        // With an empty cursor, moveToNext returns false and the loop does not run.
        while (cursor!!.moveToNext()) {

            trFromLangTag = cursor.getString(cursor.getColumnIndex("trFromLanTag")) + "\n"
            trFromLangTxt = cursor.getString(cursor.getColumnIndex("trFromLanTxt")) + "\n"
            trToLangTag = cursor.getString(cursor.getColumnIndex("trtoLanTag")) + "\n"
            trToLangTxt = cursor.getString(cursor.getColumnIndex("trtoLanTxt")) + "\n"
            trToFavorite = cursor.getString(cursor.getColumnIndex("trFavorite")) + "\n"

            historyList.add(HistoryModel(trFromLangTag.trimEnd(),trFromLangTxt.trimEnd(),trToLangTag.trimEnd(),trToLangTxt.trimEnd(), trToFavorite.trimEnd()));

        }
        cursor.close()

        // The adapter gets the database helper and both bindings so it can delete rows and update
        // views on its own.
        historyAdapter = HistoryAdapter(requireContext(), dbHelper, historyList,mainBinding, binding)
        binding.translationrecyclerview.adapter = historyAdapter;

        // Swipe gestures on rows are passed to DeleteHistory, which works through the adapter.
        val swipetodelete = ItemTouchHelper(DeleteHistory(historyAdapter))
        swipetodelete.attachToRecyclerView(binding.translationrecyclerview)

        binding.deleteAll.setOnClickListener {

            // The dialog is not cancelable, so only the yes or no buttons close it.
            val deleteAllDialog = Dialog(context!!);
            deleteAllDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            deleteAllDialog.setCancelable(false);
            deleteAllDialog.setContentView(R.layout.transaltiondeletedialog);
            deleteAllDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

            val deleteBtn: Button = deleteAllDialog.findViewById(R.id.trDeleteYes);
            val noDeleteBtn: Button = deleteAllDialog.findViewById(R.id.trNodelete);

            deleteBtn.setOnClickListener {

                // The confirm dialog is passed in so it is dismissed only after the progress
                // dialog has been built.
                deleteAnimationDialog(activity,deleteAllDialog);

            }

            noDeleteBtn.setOnClickListener {

                deleteAllDialog.dismiss();

            }

            deleteAllDialog.show();

        }

        binding.trText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Each change filters by the whole field text with trailing whitespace removed.
                // Text set from a voice result also goes through here.
                historyAdapter.historyFilter(binding.trText.text.toString().trimEnd());

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.trVoiceInput.setOnClickListener {

            // Gives a short visual press: highlighted for 500 ms, then back to grey.
            binding.trVoiceInput.setColorFilter(Color.parseColor("#2929bb"));

            Handler(Looper.getMainLooper()).postDelayed({

                binding.trVoiceInput.setColorFilter(Color.parseColor("#C4C4C4"));

            }, 500);

            val voiceIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            voiceIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault()
            )

            // Checks that some app can handle speech recognition before starting it; otherwise a
            // toast is shown.
            if (voiceIntent.resolveActivity(requireContext().packageManager) != null) {

                startActivityForResult(voiceIntent, 10)

            } else {

                Toast.makeText(
                    activity,
                    "This device not support speech input",
                    Toast.LENGTH_SHORT
                ).show()

            }

        }

        return binding.root;
    }

    /**
     * Clears all history through the adapter right away, then shows a full-screen dialog with a
     * Lottie animation and a circular progress bar that fills over eight seconds. When the timer
     * ends, it refreshes the delete-all button and dismisses the dialog, after an interstitial ad
     * if one is available. The progress is for display only, because the data is already gone when
     * it starts.
     */
    private fun deleteAnimationDialog(activity: Activity, deleteAllDialog: Dialog) {

        val dialogBinding = DeleteDialogBinding.inflate(activity.layoutInflater)

        val dialog = Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.root);

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        Log.d(TAG, "deleteAnimationDialog Interstitial Ad Id: ${AdMobInterstitialAd.zInterstitialAd}")

        deleteAllDialog.dismiss()
        historyAdapter.trDeleteHistoryAll();

        val fakeProgressDuration = 8000L // 8 seconds
        val maxProgress = 100
        // 8000 / 100 = 80 ms per tick, so there are about 100 progress steps.
        val updateInterval = fakeProgressDuration / maxProgress

        CoroutineScope(Dispatchers.Main).launch {

            loadMainScanAnim(dialogBinding, dialogBinding.lavDelete)

            val countDownTimer = object : CountDownTimer(fakeProgressDuration, updateInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division turns the remaining time into steps left. For example, 4000
                    // ms left gives 4000 / 80 = 50, so progress is 100 - 50 = 50. At the start,
                    // 8000 / 80 = 100 gives 0.
                    val currentProgress =
                        maxProgress - (millisUntilFinished / updateInterval).toInt()
                    dialogBinding.circularProgress.setCurrentProgress(currentProgress)
                }

                override fun onFinish() {

                    CoroutineScope(Dispatchers.Main).launch {

                        try {

                            binding.deleteAll.isVisible = historyList.isNotEmpty()

                            // The ad is shown only if the ad check passes and an interstitial is
                            // already loaded. The callback dismisses the dialog whatever value it
                            // gets, so the dialog always closes after the ad.
                            if (AdConstantsClass.isAdAvailable(activity) && AdMobInterstitialAd.zInterstitialAd != null) {

                                AdMobInterstitialAd.zShowInterstitialAd(
                                    activity,
                                    "Translation History",
                                    object : AdCallBacks {
                                        override fun getAdCallBacks(value: Boolean) {

                                            dialog.dismiss();

                                        }
                                    })


                            } else {

                                // Without an ad, the dialog closes as soon as the timer ends.
                                dialog.dismiss();

                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            countDownTimer.start()
        }

        dialog.show();
    }

    /**
     * Loads the animation JSON and its image folder from assets and starts playing it. The folder
     * must hold the images that the JSON refers to.
     */
    private fun loadMainScanAnim(binding: DeleteDialogBinding, animation: LottieAnimationView) {
        animation.setAnimation("lottie/a101/data.json")
        animation.setImageAssetsFolder("lottie/a101/images")
        animation.playAnimation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, results: Intent?) {
        super.onActivityResult(requestCode, resultCode, results);

        // Code 10 matches the request sent from the voice button. Canceled or empty results are
        // ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && results != null) {

            val result = results.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first hypothesis in the results list goes into the search box, and the
            // TextWatcher then filters the list by it.
            binding.trText.setText(result?.get(0));

        }

    }

    /**
     * Keeps the host Activity so it can be used before onCreateView runs and in dialogs built
     * later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity){
            activity = context;
        }
    }

}
