/*
 * Implements a bound service that keeps a running counter on a background thread for as long as
 * the service lives. count and quit sit in the companion object, so the thread, the binder and any
 * other code in the process share them. onCreate clears quit and starts the thread, and onDestroy
 * sets quit so the thread leaves its loop at its next check. Clients read the current value
 * through the binder that onBind returns.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

class TranslationService : Service() {
    var TAG = "BindServiceClass"
    var binder = MyBinder();

    /**
     * Nested rather than inner, so getCount reads the shared companion count and not a field of
     * any one service instance.
     */
    class MyBinder() : Binder() {
        fun getCount(): Int {
            return count
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        Log.d(TAG, "Service Is Binder")
        return binder;
    }

    companion object {
        /**
         * Volatile because the counter thread writes count and checks quit while other threads
         * read or set them.
         */
        @Volatile
        var count = 0
        @Volatile
        var quit = false
    }

    override fun onCreate() {
        super.onCreate()
        // The background thread adds one to count about once a second until it sees quit set;
        // a service created again after onDestroy starts counting again.
        quit = false
        object : Thread() {
            override fun run() {
                super.run()
                while (true) {
                    if (quit) {
                        break;
                    } else {
                        try {
                            sleep(1000)
                        } catch (e: Exception) {
                        }
                        count++
                        Log.d(TAG, "Counter Value: $count")
                    }
                }

            }
        }.start()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(TAG, "Service Is UnBind")
        // Returning true asks the system to call onRebind, not onBind, when a client binds again
        // to this service while it is still running.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        quit = true
        Log.d(TAG, "Service is Destroyed")

    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        quit = false
        Log.d(TAG, "Service is Re Binded")
    }
}
