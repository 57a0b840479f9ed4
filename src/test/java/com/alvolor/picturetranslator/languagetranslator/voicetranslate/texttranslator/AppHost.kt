package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.ServiceConnection
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import java.time.Duration

/** The system's part of bindService, which Robolectric leaves out: the service is created and its binder handed to the connection. */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class BoundServiceHost : ShadowContextImpl() {
    @Implementation
    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        val name = intent.component ?: return super.bindService(intent, connection, flags)
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name.className) as Class<Service>, intent).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent))
        return super.bindService(intent, connection, flags)
    }
}

/** The host's part of Android's start that Robolectric leaves out, shared by the start and the tests. */
object AppHost {
    val app get() = RuntimeEnvironment.getApplication()

    /** Creates the manifest's content providers, as Android does at process start (Robolectric's issue 8461). */
    fun createProviders() {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (p in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(p.name) as Class<ContentProvider>, p.authority)
        }
    }

    /** The manifest's MAIN/LAUNCHER activity. */
    fun launcherIntent(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return main.setClassName(app, info.name)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** The activity that the app asked the system to start last, if any. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Runs the main looper for the given time, the clock moving as in real time. */
    fun run(millis: Long) {
        var left = millis
        while (left > 0) {
            val step = minOf(left, 50L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
    }
}
