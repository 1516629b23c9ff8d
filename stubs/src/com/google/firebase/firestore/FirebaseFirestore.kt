// Stand-in for Cloud Firestore (not served): reads documents from JSON files under the folder named by
// the system property firestore.dir ("{base}" in them becomes firestore.base), maps them with Gson and
// answers through the real com.google.android.gms.tasks on the main looper.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.Callable

class FirebaseFirestore private constructor() {

    fun collection(path: String) = CollectionReference(path)

    // Kept only: the documents are files, read anew each time.
    var firestoreSettings = FirebaseFirestoreSettings.Builder().build()

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance

        internal fun file(path: String) = File(System.getProperty("firestore.dir", "stubs/data/firestore"), path)

        internal fun read(file: File): JsonObject? = if (!file.isFile) null else JsonParser.parseString(
                file.readText().replace("{base}", System.getProperty("firestore.base", "http://localhost:8080"))).asJsonObject

        internal fun <T> call(callable: () -> T): Task<T> = Tasks.call(TaskExecutors.MAIN_THREAD, Callable(callable))
    }
}

class FirebaseFirestoreSettings private constructor() {
    class Builder {
        fun setPersistenceEnabled(enabled: Boolean) = this
        fun build() = FirebaseFirestoreSettings()
    }
}

/**
 * There is no range check in this stub. Firestore's GeoPoint throws for a latitude outside -90..90
 * or a longitude outside -180..180.
 */
class GeoPoint(val latitude: Double, val longitude: Double)

class DocumentReference internal constructor(private val path: String) {

    fun collection(name: String) = CollectionReference("$path/$name")

    fun get(): Task<DocumentSnapshot> = FirebaseFirestore.call {
        DocumentSnapshot(path.substringAfterLast('/'), FirebaseFirestore.read(FirebaseFirestore.file("$path.json")))
    }
}

open class Query internal constructor(
        protected val path: String,
        private val orderBy: String? = null,
        private val descending: Boolean = false,
        private val after: DocumentSnapshot? = null,
        private val limit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction) = Query(path, field, direction == Direction.DESCENDING, after, limit)

    fun startAfter(snapshot: DocumentSnapshot) = Query(path, orderBy, descending, snapshot, limit)

    fun limit(limit: Long) = Query(path, orderBy, descending, after, limit)

    fun get(): Task<QuerySnapshot> = FirebaseFirestore.call {
        var docs = (FirebaseFirestore.file(path).listFiles { f -> f.name.endsWith(".json") } ?: arrayOf())
                .sortedBy { it.name }
                .map { DocumentSnapshot(it.name.removeSuffix(".json"), FirebaseFirestore.read(it)) }
        orderBy?.let { field ->
            docs = docs.sortedWith(compareBy { rank(it.data?.get(field)) })
            if (descending) docs = docs.reversed()
        }
        // This stub finds the cursor by the snapshot's id in the sorted list, and an id that isn't
        // there drops nothing. Firestore instead positions the cursor by the snapshot's values for
        // the ordered fields.
        after?.let { a -> docs = docs.drop(docs.indexOfFirst { it.id == a.id } + 1) }
        QuerySnapshot(docs.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()))
    }

    // A Timestamp ({"seconds","nanoseconds"}) or a number orders by value, anything else by its text.
    private fun rank(e: JsonElement?): Comparable<*>? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> e.asJsonObject.let { it["seconds"].asDouble + (it["nanoseconds"]?.asDouble ?: 0.0) / 1e9 }
        e.asJsonPrimitive.isNumber -> e.asDouble
        else -> e.asString
    }
}

class CollectionReference internal constructor(path: String) : Query(path) {
    fun document(id: String) = DocumentReference("$path/$id")
}

class DocumentSnapshot internal constructor(val id: String, internal val data: JsonObject?) {
    fun <T> toObject(valueType: Class<T>): T? = data?.let { gson.fromJson(it, valueType) }
}

class QuerySnapshot internal constructor(private val documents: List<DocumentSnapshot>) {
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.mapNotNull { it.toObject(clazz) }
}

private val gson = Gson()
