// Stand-in for AboutLibraries' Libs (the served 14.2.1 is built for Java 21, the JVM here is 17):
// the libraries and licences read from the app's res/raw/aboutlibraries.json.
package com.mikepenz.aboutlibraries

import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONObject
import java.io.Serializable

class Libs(val libraries: List<Library>, val licenses: Set<License>) : Serializable {

    class Builder {
        internal var json: String? = null

        fun withJson(json: String): Builder = apply { this.json = json }

        fun build(): Libs {
            val root = JSONObject(json ?: error("Please provide the required library data via the available APIs"))
            val licenses = root.optJSONObject("licenses") ?: JSONObject()
            val byHash = licenses.keys().asSequence().associateWith { hash ->
                val l = licenses.getJSONObject(hash)
                License(l.getString("name"), l.optString("url").ifEmpty { null }, hash = hash)
            }
            val array = root.getJSONArray("libraries")
            val libraries = (0 until array.length()).map { i ->
                val l = array.getJSONObject(i)
                val devs = l.optJSONArray("developers")
                Library(
                    uniqueId = l.getString("uniqueId"),
                    artifactVersion = l.optString("artifactVersion").ifEmpty { null },
                    name = l.getString("name"),
                    description = l.optString("description").ifEmpty { null },
                    website = l.optString("website").ifEmpty { null },
                    developers = (0 until (devs?.length() ?: 0)).map {
                        Developer(devs!!.getJSONObject(it).optString("name"), null)
                    },
                    organization = null,
                    scm = null,
                    licenses = l.optJSONArray("licenses")?.let { ids ->
                        (0 until ids.length()).mapNotNull { byHash[ids.getString(it)] }.toSet()
                    } ?: emptySet(),
                )
            }
            return Libs(libraries, byHash.values.toSet())
        }
    }
}
