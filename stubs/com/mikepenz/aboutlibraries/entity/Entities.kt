// Stand-in for AboutLibraries' entities (the served 14.2.1 is built for Java 21, the JVM here is
// 17): a library with its licences, as the licences screen lists them.
package com.mikepenz.aboutlibraries.entity

import java.io.Serializable

data class License(
    val name: String,
    val url: String?,
    val year: String? = null,
    val spdxId: String? = null,
    val licenseContent: String? = null,
    val hash: String,
) : Serializable

data class Developer(val name: String?, val organisationUrl: String?) : Serializable

data class Organization(val name: String, val url: String?) : Serializable

data class Scm(val connection: String?, val developerConnection: String?, val url: String?) : Serializable

data class Funding(val platform: String, val url: String) : Serializable

data class Library(
    val uniqueId: String,
    val artifactVersion: String?,
    val name: String,
    val description: String?,
    val website: String?,
    val developers: List<Developer>,
    val organization: Organization?,
    val scm: Scm?,
    val licenses: Set<License> = emptySet(),
    val funding: Set<Funding> = emptySet(),
    val tag: String? = null,
) : Serializable
