/*
 * Shows a star-rating bottom sheet and sends the user on according to the rating chosen. Ratings
 * of 1 to 4 lead to a feedback form that sends an email through a chooser. A rating of 5 leads to
 * a Play in-app review, with the store page as a fallback. setRatingBarDialogue keeps per-star
 * toggle flags in locals that its click listeners capture, pushes each selection into
 * RattingViewModel.rattingValue, and reacts to that LiveData to log analytics, swap the emoji and
 * texts, and rebind the rate button. Two preference flags are shared with the rest of the app:
 * IN_APP_REVIEW lets in-app review run once before the store link takes over, and
 * IN_APP_REVIEW_MAIN is cleared on a five-star rate press or a feedback submit press.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.FeedbackLayoutBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.RatingCustomLayoutBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences

/**
 * Holds no per-dialog state of its own; every star flag and binding lives in the locals of one
 * setRatingBarDialogue call, so separate calls never share counters.
 */
object RattingObject {

    /**
     * Log tag for the review-request result and for the values seen by the logging observers that
     * star clicks add.
     */
    val TAG = "_Ratting_Object"

    /**
     * Opens this app's own store page, found from the activity's package name, through the market
     * scheme. It is called for five-star rate presses once in-app review has been used, and as the
     * fallback when a review request fails.
     */
    fun reviewsLink(activity: Activity) {
        val packageName = activity.packageName
        try {
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a new document task on each call.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Reached only when no installed app handles the market scheme; the same page is
            // opened as an https URL, without the flags used above.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Asks the Play review API for a ReviewInfo, and once that asynchronous task succeeds,
     * launches the review flow over the activity; a failed request sends the user to the store
     * page instead.
     */
    private fun requestForInAppReview(activity: Activity) {
        // Cleared before the request starts rather than on success, so only the first five-star
        // rate press reaches this method; the rate button reads the flag with a default of true,
        // so a fresh install tries in-app review first.
        MyPrefrences.setBoolean(activity, "IN_APP_REVIEW", false)

        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            Log.d(TAG, "requestInAppReview: ${task.isSuccessful}")
            // This callback runs after the method has returned, so by then the caller has already
            // dismissed the rating sheet.
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                // The review flow's result does not say whether a review was written or even
                // shown, so its completion listener has nothing to branch on.
                val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->

                    // Nothing to do once the review flow has finished.

                }
            } else {
                reviewsLink(activity)
            }
        }

    }

    /**
     * Builds and shows the rating sheet. Star presses update rattingValue, the observer turns each
     * value into analytics, texts and a rate-button action, and dismissing pushes 0 and drops the
     * observers. The LifecycleOwner bounds every observer added here.
     */
    fun setRatingBarDialogue(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        rattingViewModel: RattingViewModel
    ) {
        // Toggle flags, each 0 or 1. For stars 2 to 5, pressing star N while its flag is 1 leaves
        // stars 1 to N−1 filled and pushes N−1; otherwise it fills stars 1 to N, sets flags 1..N
        // to 1 and the higher flags to 0, and pushes N. For example, after star 3 (flags
        // 1,1,1,0,0), pressing star 2 finds its flag set, empties stars 2 to 5 and pushes 1.
        var star1Value = 0
        var star2Value = 0
        var star3Value = 0
        var star4Value = 0
        var star5Value = 0
        var valueForAllStar = false


        // Inflated without a parent; the dialog becomes its parent through setContentView.
        val binding = RatingCustomLayoutBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        // An outside tap dismisses like the close button, so it also runs the dismiss listener and
        // pushes 0.
        dialog.setCanceledOnTouchOutside(true)


        // bottomSheet must carry BottomSheetBehavior in its layout params, as a child of a
        // CoordinatorLayout, or from() throws IllegalArgumentException.
        val bottomSheetBehavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(binding.bottomSheet)
        // Starts fully expanded. With isFitToContents off, the expanded state takes the parent's
        // full height, and a downward drag can stop at the 1200-pixel peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.peekHeight = 1200
        dialog.setContentView(binding.root)


        // Logs its own event first; the dismiss then runs the shared dismiss listener.
        binding.closeBtn.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "RATING_DIALOG_DISMISS_BUTTON")
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            // Dismissing pushes 0. No branch below matches 0, so no analytics event fires and the
            // views are left unchanged. Then this dialog's observers go, so a later dialog does
            // not run them again.
            rattingViewModel.updateRatingValue(0)
            rattingViewModel.rattingValue.removeObservers(lifecycleOwner)

        }


        // Each emission runs three separate switches: the analytics event, the emoji and texts,
        // and the rate-button action. The star listeners are also assigned inside this callback,
        // so the stars respond only after rattingValue has delivered a value here. Each emission
        // replaces them with new listeners that still share the same flags.
        rattingViewModel.rattingValue.observe(lifecycleOwner) {
            when {
                it == 1 -> {
                    CommonUtils.setFireBaseAnalytics(activity, "RATTING_DIALOG_STAR_1")
                }
                it == 2 -> {
                    CommonUtils.setFireBaseAnalytics(activity, "RATTING_DIALOG_STAR_2")
                }
                it == 3 -> {
                    CommonUtils.setFireBaseAnalytics(activity, "RATTING_DIALOG_STAR_3")
                }
                it == 4 -> {
                    CommonUtils.setFireBaseAnalytics(activity, "RATTING_DIALOG_STAR_4")
                }
                it == 5 -> {
                    CommonUtils.setFireBaseAnalytics(activity, "RATTING_DIALOG_STAR_5")
                }
            }
            when {
                // Ratings 1 and 2 share the one-star emoji. Ratings 1 to 4 all show the feedback
                // message and the plain rate label and differ only in emoji and title.
                it == 1 || it == 2 -> {
                    Glide.with(activity.applicationContext).load(R.drawable.icon_for_one_star)
                        .into(binding.emojiIconIV)
                    binding.titleTV.text = activity.resources.getString(R.string.oh_no)
                    binding.messageTV.text =
                        activity.resources.getString(R.string.please_leave_us_some_feedback)
                    binding.rateBtn.text = activity.resources.getString(R.string.rate)
                }
                it == 3 -> {
                    binding.titleTV.text = activity.resources.getString(R.string.oh_no)
                    binding.messageTV.text =
                        activity.resources.getString(R.string.please_leave_us_some_feedback)
                    binding.rateBtn.text = activity.resources.getString(R.string.rate)
                    Glide.with(activity.applicationContext)
                        .load(R.drawable.icon_for_three_stars)
                        .into(binding.emojiIconIV)
                }
                it == 4 -> {
                    binding.titleTV.text = activity.resources.getString(R.string.we_like_you_too)
                    binding.messageTV.text =
                        activity.resources.getString(R.string.please_leave_us_some_feedback)
                    binding.rateBtn.text = activity.resources.getString(R.string.rate)
                    Glide.with(activity.applicationContext)
                        .load(R.drawable.icon_for_four_stars)
                        .into(binding.emojiIconIV)
                }
                it == 5 -> {
                    binding.titleTV.text = activity.resources.getString(R.string.we_like_you_too)
                    // Joined from five string resources with spaces between them, so translations
                    // must read correctly in this fixed order.
                    binding.messageTV.text =
                        activity.resources.getString(R.string.there_is_no_better_way) + " " +
                                activity.resources.getString(R.string.share_your_love_for) + "  " +
                                activity.resources.getString(R.string.app_name) + " " +
                                activity.resources.getString(R.string.than) + " " +
                                activity.resources.getString(R.string.giving_us_a_nice_review)
                    // The five-star label is the only one that names the store, matching the
                    // five-star branch of the rate button.
                    binding.rateBtn.text =
                        activity.resources.getString(R.string.rate_on_google_play)
                    Glide.with(activity.applicationContext)
                        .load(R.drawable.icon_for_five_stars)
                        .into(binding.emojiIconIV)

                }
            }


            when {
                // Opens the feedback form before dismissing the sheet. The dismiss listener then
                // pushes 0 while the feedback dialog stays open.
                it == 1 || it == 2 || it == 3 || it == 4 -> {

                    binding.rateBtn.setOnClickListener {
                        userFeedBackDialog(activity)
                        dialog.dismiss()
                    }

                }
                it == 5 -> {

                    // The sheet is dismissed as soon as the review request or store intent has
                    // been started, not when it completes.
                    binding.rateBtn.setOnClickListener {

                        CommonUtils.setFireBaseAnalytics(
                            activity,
                            "RATING_DIALOG_RATTING_BUTTON_FOR_PLAY_STORE_REVIEW"
                        )

                        /*In App Review Handling*/
                        MyPrefrences.setBoolean(activity, "IN_APP_REVIEW_MAIN", false)
                        // IN_APP_REVIEW is cleared by requestForInAppReview itself. The first
                        // press on a device therefore tries in-app review, and every later press
                        // opens the store page directly.
                        if (MyPrefrences.getBoolean(activity, "IN_APP_REVIEW", true)) {
                            requestForInAppReview(activity)
                        } else {
                            reviewsLink(activity)
                        }
                        /*In App Review Handling*/

                        dialog.dismiss()


                    }

                }
            }


            binding.star1.setOnClickListener {


                rattingViewModel.updateRatingValue(1)
                // Every star click adds one more logging observer; all of them are removed
                // together when the dismiss listener clears the owner's observers.
                rattingViewModel.rattingValue.observe(lifecycleOwner) {
                    Log.d(TAG, "setRatingBarDialogue: Value: $it")
                }


                // With star 1's flag set, a second press empties all five stars and zeroes every
                // flag; otherwise star 1 alone is filled.
                if (star1Value == 1) {
                    star1Value = 0
                    star2Value = 0
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0
                    binding.apply {
                        star1.setImageResource(R.drawable.star_empty)
                        star2.setImageResource(R.drawable.star_empty)
                        star3.setImageResource(R.drawable.star_empty)
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }

                } else {
                    binding.apply {
                        star1.setImageResource(R.drawable.star_fill)
                        star2.setImageResource(R.drawable.star_empty)
                        star3.setImageResource(R.drawable.star_empty)
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }



                    star1Value += 1
                    star2Value = 0
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0

                }


            }
            binding.star2.setOnClickListener {

                rattingViewModel.rattingValue.observe(lifecycleOwner) {
                    Log.d(TAG, "setRatingBarDialogue: Value: $it")
                }

                // Star 1 stays filled and its flag stays 1 in both branches; only stars 2 to 5
                // change when this press unfills.
                if (star2Value == 1) {
                    star2Value = 0
                    star1Value = 1
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0

                    rattingViewModel.updateRatingValue(1)

                    binding.apply {
                        star2.setImageResource(R.drawable.star_empty)
                        star3.setImageResource(R.drawable.star_empty)
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }

                } else {
                    binding.apply {
                        star1.setImageResource(R.drawable.star_fill)
                        star2.setImageResource(R.drawable.star_fill)
                        star3.setImageResource(R.drawable.star_empty)
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }
                    star2Value += 1
                    star1Value = 1
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0

                    rattingViewModel.updateRatingValue(2)

                }

            }
            binding.star3.setOnClickListener {
                Log.d(TAG, "setRatingBarDialogue: Counter1 Value== $star3Value")
                rattingViewModel.rattingValue.observe(lifecycleOwner) {
                    Log.d(TAG, "setRatingBarDialogue: Value: $it")
                }
                // Unfilling here keeps stars 1 and 2 and their flags, and leaves their images as
                // they were.
                if (star3Value == 1) {
                    rattingViewModel.updateRatingValue(2)
                    star3Value = 0
                    star1Value = 1
                    star2Value = 1
                    star4Value = 0
                    star5Value = 0

                    binding.apply {
                        star3.setImageResource(R.drawable.star_empty)
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }

                } else {
                    binding.apply {
                        star1.setImageResource(R.drawable.star_fill)
                        star2.setImageResource(R.drawable.star_fill)
                        star3.setImageResource(R.drawable.star_fill)
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }

                    star3Value += 1
                    star1Value = 1
                    star2Value = 1
                    star4Value = 0
                    star5Value = 0
                    rattingViewModel.updateRatingValue(3)


                }

            }
            binding.star4.setOnClickListener {
                rattingViewModel.rattingValue.observe(lifecycleOwner) {
                    Log.d(TAG, "setRatingBarDialogue: Value: $it")
                }
                if (star4Value == 1) {
                    star4Value = 0
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star5Value = 0


                    rattingViewModel.updateRatingValue(3)

                    binding.apply {
                        star4.setImageResource(R.drawable.star_empty)
                        star5.setImageResource(R.drawable.star_empty)
                    }
                } else {
                    binding.apply {
                        star1.setImageResource(R.drawable.star_fill)
                        star2.setImageResource(R.drawable.star_fill)
                        star3.setImageResource(R.drawable.star_fill)
                        star4.setImageResource(R.drawable.star_fill)
                        star5.setImageResource(R.drawable.star_empty)
                    }

                    star4Value += 1
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star5Value = 0


                    rattingViewModel.updateRatingValue(4)

                }

            }
            binding.star5.setOnClickListener {
                rattingViewModel.rattingValue.observe(lifecycleOwner) {
                    Log.d(TAG, "setRatingBarDialogue: Value: $it")
                }


                // Unfilling star 5 pushes 4, which rebinds the rate button from the review path to
                // the feedback form.
                if (star5Value == 1) {
                    star5Value = 0
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star4Value = 1

                    rattingViewModel.updateRatingValue(4)

                    binding.apply {
                        star5.setImageResource(R.drawable.star_empty)
                    }

                } else {

                    binding.apply {
                        star1.setImageResource(R.drawable.star_fill)
                        star2.setImageResource(R.drawable.star_fill)
                        star3.setImageResource(R.drawable.star_fill)
                        star4.setImageResource(R.drawable.star_fill)
                        star5.setImageResource(R.drawable.star_fill)
                    }

                    star5Value += 1
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star4Value = 1

                    valueForAllStar = true

                    rattingViewModel.updateRatingValue(5)
                }

            }
        }


        // Shown only after every listener is attached, so the first tap already finds its handler.
        dialog.show()
    }


    /**
     * Shows a full-screen feedback form. Five preset chips append their labels to a text box, and
     * submit sends the text by email through sendFeedback. The dialog stays open after submit and
     * closes only from the cross button or back.
     */
    fun userFeedBackDialog(activity: Activity) {

        CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_OPENED")
        val binding = FeedbackLayoutBinding.inflate(activity.layoutInflater)

        val dialog = Dialog(activity)
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        // Cancelable with back but not with outside taps, so an accidental tap beside the form
        // keeps the typed text.
        dialog.setCanceledOnTouchOutside(false)
        // The transparent background and match-parent size let the layout draw its own full-screen
        // backdrop; the window exists once content is set.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Forced left-to-right so the chips and fields keep their order in right-to-left locales.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Resolved once and shared by all five chips' highlight.
        val darkBlue = ContextCompat.getColor(activity, R.color.dark_blue)
        val white = ContextCompat.getColor(activity, R.color.white)


        // The five chips behave alike: each turns dark blue with white text and appends its label,
        // comma-separated. From an empty box, chip A gives "A", then chip B gives "A,B", and
        // pressing A again gives "A,B,A"; nothing removes a label or resets a chip's colour.
        binding.msg1.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_MESSAGE_1_BUTTON")
            binding.msg1.backgroundTintList = ColorStateList.valueOf(darkBlue)
            binding.msg1.setTextColor(ColorStateList.valueOf(white))
            if (binding.submitETV.text.toString().length == 0) {
                binding.submitETV.setText(binding.msg1.text.toString())
            } else {
                binding.submitETV.setText(binding.submitETV.text.toString() + "," + binding.msg1.text.toString())
            }
        }
        binding.msg2.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_MESSAGE_2_BUTTON")
            binding.msg2.backgroundTintList = ColorStateList.valueOf(darkBlue)
            binding.msg2.setTextColor(ColorStateList.valueOf(white))
            if (binding.submitETV.text.toString().length == 0) {
                binding.submitETV.setText(binding.msg2.text.toString())
            } else {
                binding.submitETV.setText(binding.submitETV.text.toString() + "," + binding.msg2.text.toString())
            }
        }
        binding.msg3.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_MESSAGE_3_BUTTON")
            binding.msg3.backgroundTintList = ColorStateList.valueOf(darkBlue)
            binding.msg3.setTextColor(ColorStateList.valueOf(white))
            if (binding.submitETV.text.toString().length == 0) {
                binding.submitETV.setText(binding.msg3.text.toString())
            } else {
                binding.submitETV.setText(binding.submitETV.text.toString() + "," + binding.msg3.text.toString())
            }
        }
        binding.msg4.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_MESSAGE_4_BUTTON")
            binding.msg4.backgroundTintList = ColorStateList.valueOf(darkBlue)
            binding.msg4.setTextColor(ColorStateList.valueOf(white))
            if (binding.submitETV.text.toString().length == 0) {
                binding.submitETV.setText(binding.msg4.text.toString())
            } else {
                binding.submitETV.setText(binding.submitETV.text.toString() + "," + binding.msg4.text.toString())
            }
        }
        binding.msg5.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_MESSAGE_5_BUTTON")
            binding.msg5.backgroundTintList = ColorStateList.valueOf(darkBlue)
            binding.msg5.setTextColor(ColorStateList.valueOf(white))
            if (binding.submitETV.text.toString().length == 0) {
                binding.submitETV.setText(binding.msg5.text.toString())
            } else {
                binding.submitETV.setText(binding.submitETV.text.toString() + "," + binding.msg5.text.toString())
            }
        }

        // Empty text only shows an error and sends nothing. Otherwise the typed text comes first
        // and a line with the app and Android release follows; trimIndent strips the literal's
        // indentation and its blank first and last lines.
        binding.submitBtn.setOnClickListener {
            CommonUtils.setFireBaseAnalytics(activity, "FEEDBACK_MESSAGE_SUBMIT_BUTTON")
            if (binding.submitETV.text.toString().length == 0) {
                binding.submitETV.setError(activity.resources.getString(R.string.feedback_cant_be_null))
            } else {
                sendFeedback(
                    """
                        ${binding.submitETV.text}
                        System info:(App v2.1.7, Android V: ${Build.VERSION.RELEASE})
                        """.trimIndent(), activity
                )
            }
            // Cleared on every submit press, including an empty one that only shows the error.
            MyPrefrences.setBoolean(activity, "IN_APP_REVIEW_MAIN", false)
        }

        // Closing here discards the typed feedback, since nothing stores the text box.
        binding.crossBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Removing the default background drops the edit text's underline so it fits the form's
        // own styling.
        binding.submitETV.background = null
        dialog.show()
    }

    /**
     * Fills a send intent with a fixed recipient, a subject built from the app name, and the given
     * body. It is always launched through a chooser with an empty title, so the user picks the app
     * that sends it.
     */
    private fun sendFeedback(body: String, activity: Activity) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "${activity.resources.getString(R.string.app_name)}to - Feedback"
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(emailIntent, ""))
    }

}
