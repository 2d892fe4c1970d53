/*
 * Checks the app's startup wiring against the project's manifest. The launcher activity must be
 * MyMainActivity and must put itself in sInstance once created. The manifest's package and version
 * must match BuildConfig. Each check reads the manifest through one XPath helper.
 */
package com.yyxx.buin.activity

import com.brivovel.stock.catescapeS578.BuildConfig
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Robolectric reads no components from a manifest without a packed APK: read it here. */
    private fun manifest(xpath: String): String {
        // The manifest is parsed again on every call, and it must be on the test classpath at
        // /main/AndroidManifest.xml.
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(javaClass.getResourceAsStream("/main/AndroidManifest.xml"))
        // The parser is not namespace-aware, so android: attributes keep their prefixed name. Each
        // @android:x therefore becomes @*[name()='android:x'], which matches that literal name.
        return XPathFactory.newInstance().newXPath().evaluate(xpath.replace(Regex("@android:(\\w+)"), "@*[name()='android:$1']"), document)
    }

    @Test
    fun launcherActivityPutsItselfInSInstance() {
        assertEquals(MyMainActivity::class.java.name,
            manifest("//activity[intent-filter/category/@android:name='android.intent.category.LAUNCHER']/@android:name"))
        // setup() drives the activity through onCreate, which is where sInstance is assigned.
        val activity = Robolectric.buildActivity(MyMainActivity::class.java).setup().get()
        assertSame(activity, MyMainActivity.sInstance)
    }

    @Test
    fun manifestCarriesTheBuildConfigsVersion() {
        assertEquals(BuildConfig::class.java.`package`.name, manifest("/manifest/@package"))
        assertEquals("${BuildConfig.VERSION_CODE} ${BuildConfig.VERSION_NAME}",
            manifest("concat(/manifest/@android:versionCode, ' ', /manifest/@android:versionName)"))
    }
}
