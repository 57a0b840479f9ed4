/*
 * Interface that reports the position of a clicked item.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

interface OnItemClickListener {
    fun onItemClick(position:Int)
}
