/*
 * Reads notifications from Firestore as RxJava Singles, in pages of ten, newest first. Both public
 * calls go through feed, which builds the ordered, limited query and lets each caller decide how
 * to run it. The resulting Task is turned into a Single that emits either the mapped list or the
 * error.
 */
package app.talrivik.data.network.api

import app.talrivik.data.network.api._base.BaseApi
import app.talrivik.models.notification.NotificationModel
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.Single

class NotificationApi : BaseApi() {

    /**
     * The newest page of projects/{projectID}/notifications, by date.
     */
    fun onFeed(): Single<ArrayList<NotificationModel>> {
        return feed { query -> query.get() }
    }

    /**
     * The page after the notification with key itemAfterKey.
     */
    fun onFeedAfter(itemAfterKey: String): Single<ArrayList<NotificationModel>> {
        // Fetches the anchor document first and then starts the query after its snapshot. If that
        // lookup fails, the chained task fails too and the Single errors through the failure
        // listener.
        return feed { query ->
            notifications().document(itemAfterKey).get()
                    .continueWithTask { query.startAfter(it.result!!).get() }
        }
    }

    private fun notifications() = FirebaseFirestore.getInstance()
            .collection("projects").document(projectID).collection("notifications")

    private fun feed(fetch: (Query) -> Task<QuerySnapshot>): Single<ArrayList<NotificationModel>> {
        return Single.create { emitter ->
            val query = notifications().orderBy("date", Query.Direction.DESCENDING).limit(PAGE_SIZE)
            fetch(query)
                    .addOnSuccessListener { emitter.onSuccess(ArrayList(it.toObjects(NotificationModel::class.java))) }
                    .addOnFailureListener { emitter.onError(it) }
        }
    }

    companion object {

        /**
         * feed applies this as the limit, so a page holds at most 10 notifications.
         */
        private const val PAGE_SIZE = 10L

        fun newInstance(): NotificationApi {
            return NotificationApi()
        }

    }

}
