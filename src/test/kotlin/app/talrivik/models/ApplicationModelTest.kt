/*
 * Loads the project document from Firestore, writes it to a Parcel, reads it back, and compares
 * the Gson JSON of both models.
 */
package app.talrivik.models

import android.os.Parcel
import app.talrivik.AppRun
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationModelTest {

    /** Every screen receives the project parcelled under bundle_app: all its fields must come back. */
    @Test
    fun parcelRoundTripKeepsEveryField() {
        // Loading is asynchronous: the success listener sets model, and await polls until it is
        // set.
        AppRun.document()
        var model: ApplicationModel? = null
        FirebaseFirestore.getInstance().collection("projects").document(AppRun.PROJECT).get()
            .addOnSuccessListener { model = it.toObject(ApplicationModel::class.java) }
        AppRun.await { model != null }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(model, 0)
        // Rewinds to 0 before reading; otherwise the read would start at the end of the written
        // data.
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<ApplicationModel>(ApplicationModel::class.java.classLoader)
        val json = Gson().toJson(model)
        // The loaded model must differ from a default one, otherwise two empty models would
        // compare equal and the test would pass with nothing checked.
        assertNotEquals(Gson().toJson(ApplicationModel()), json)
        assertEquals(json, Gson().toJson(back))
    }
}
