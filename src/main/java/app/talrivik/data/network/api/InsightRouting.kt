/*
 * Each instance describes one insight request. The sealed parent fixes the shared base path, the
 * POST method, the three query parameters and the empty body and headers. The two subclasses only
 * choose the final path segment. functionsBase and projectID come from BaseRouting.
 */
package app.talrivik.data.network.api

import app.talrivik.data.network.api._base.BaseRouting
import com.github.kittinunf.fuel.core.Method

/**
 * Views and clicks of an item, POSTed as type, key and name to {functions}/insights/{project}/view|click.
 */
sealed class InsightRouting(private val type: String, private val key: String, private val name: String) : BaseRouting() {

    override val basePath: String
        get() = "$functionsBase/insights/${projectID}"

    override val method: Method
        get() = Method.POST

    /**
     * The three constructor values are the only request data; the body stays null.
     */
    override val params: List<Pair<String, String>>
        get() = listOf("type" to type, "key" to key, "name" to name)

    override val body: String?
        get() = null

    override val headers: Map<String, Collection<String>>?
        get() = null

    class ViewInsight(type: String, key: String, name: String) : InsightRouting(type, key, name) {

        override val path: String
            get() = "view"

    }

    class ClickInsight(type: String, key: String, name: String) : InsightRouting(type, key, name) {

        override val path: String
            get() = "click"

    }

}
