/*
 * Shows the saved favourite translations in a RecyclerView. Its FavoriteAdapter reads them from
 * DbHelper and refreshes itself through favoriteFilter. The view binding is inflated first because
 * the adapter is built with it and with the home screen's binding passed to the constructor. Typed
 * text reaches favoriteFilter through the TextWatcher. Spoken text is written into the same
 * EditText from onActivityResult, so both paths end in the same filter call. Request code 10 links
 * the speech launch to its result.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.FavoriteAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityHomeBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.FragmentTranslationrFavoriteBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.FavoriteModel
import java.util.Locale

/**
 * Lists the favourites newest first and filters them by typed or spoken text. Tapping and deleting
 * a row are handled by FavoriteAdapter.
 */
class TranslationFavoriteFragment(var mainBinding: ActivityHomeBinding): Fragment() {
    private lateinit var binding: FragmentTranslationrFavoriteBinding;
    private lateinit var favoriteAdapter: FavoriteAdapter;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentTranslationrFavoriteBinding.inflate(inflater,container,false);

        binding.translationrecyclerview.layoutManager = LinearLayoutManager(requireContext());

        // The adapter starts with an empty list and holds both bindings, so favoriteFilter can
        // fill the rows and change the surrounding views itself.
        favoriteAdapter = FavoriteAdapter(requireContext(), DbHelper(requireContext(), null), ArrayList<FavoriteModel>(), mainBinding, binding)
        binding.translationrecyclerview.adapter = favoriteAdapter;

        // An empty search loads every favourite, newest first, and sets the empty-state text.
        favoriteAdapter.favoriteFilter("");

        binding.trText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Reads the field rather than s and trims only the end, so "night  " filters as
                // "night" while leading spaces stay part of the search.
                favoriteAdapter.favoriteFilter(binding.trText.text.toString().trimEnd());

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.trVoiceInput.setOnClickListener {

            val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())

            // resolveActivity returns null when no installed app handles speech recognition, so
            // the user gets a toast instead of a failed launch.
            if (voiceIntent.resolveActivity(requireContext().packageManager) != null) {
                // 10 must match the check in onActivityResult, or the spoken text is dropped.
                startActivityForResult(voiceIntent, 10)
            } else {
                Toast.makeText(requireContext(), "This device not support speech input", Toast.LENGTH_SHORT).show()
            }

        }

        return binding.root;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, results: Intent?) {
        super.onActivityResult(requestCode, resultCode, results);

        // Setting the text fires the TextWatcher, which filters the list.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && results != null) {
            // EXTRA_RESULTS lists the recognizer's guesses with the best first, and only that
            // first one is used.
            binding.trText.setText(results.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0));
        }

    }

}
