/*
 * Loads the project's configuration from Firestore: on subscription it fetches the document in the
 * "projects" collection whose id is projectID and maps it to ApplicationModel. Success, a missing
 * document and a failed read each end the Single exactly once.
 */
package app.talrivik.data.network.api

import app.talrivik.data.network.api._base.BaseApi
import app.talrivik.models.ApplicationModel
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Single

class ApplicationApi : BaseApi() {

    fun onFeed(): Single<ApplicationModel> {
        return Single.create { emitter ->
            val db = FirebaseFirestore.getInstance()
            val ref = db.collection("projects").document(projectID)

            ref.get()
                    .addOnSuccessListener { document ->
                        val model = document.toObject(ApplicationModel::class.java)
                        // toObject returns null when the document does not exist, so a missing
                        // project reaches subscribers as an error, not as a success.
                        if (model != null) {
                            emitter.onSuccess(model)
                        } else {
                            emitter.onError(NullPointerException("Project document not found"))
                        }
                    }
                    .addOnFailureListener { exception ->
                        emitter.onError(exception)
                    }
        }
    }

    companion object {

        fun newInstance(): ApplicationApi {
            return ApplicationApi()
        }

    }

}
