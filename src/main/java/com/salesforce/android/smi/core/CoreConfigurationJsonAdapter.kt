/*
 * Reads and writes a CoreConfiguration as a JSON object keyed Url, OrganizationId and
 * DeveloperName, using Moshi's URL and String adapters for the values. fromJson fills three locals
 * from whatever keys appear, skips unknown ones, then builds the object, throwing if any value was
 * null or absent; toJson writes the same three keys in fixed order.
 */
package com.salesforce.android.smi.core

import java.net.URL
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoreConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoreConfiguration>() {
    /**
     * Key order here sets the indices selectName returns: 0 for Url, 1 for OrganizationId, 2 for
     * DeveloperName.
     */
    @JvmField val a: JsonReader.Options = JsonReader.Options.of(
         *arrayOf<kotlin.String>("Url","OrganizationId","DeveloperName")
     )
    @JvmField val b: JsonAdapter<URL> = moshi.adapter(URL::class.java,emptySet(),"serviceAPI")
    /**
     * Shared by both OrganizationId and DeveloperName.
     */
    @JvmField val c: JsonAdapter<String> = moshi.adapter(String::class.java,emptySet(),"organizationId")
    override fun fromJson(reader: JsonReader): CoreConfiguration? {
        var serviceAPI: URL? = null
        var organizationId: String? = null
        var developerName: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // selectName returns -1 for any key not in a; a repeated key just overwrites the
            // earlier value.
            when(reader.selectName(a)) {
                0 -> {
                    serviceAPI = b.fromJson(reader) ?: throw Util.unexpectedNull("serviceAPI","Url",reader)
                }
                1 -> {
                    organizationId = c.fromJson(reader) ?: throw Util.unexpectedNull("organizationId","OrganizationId",reader)
                }
                2 -> {
                    developerName = c.fromJson(reader) ?: throw Util.unexpectedNull("developerName","DeveloperName",reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                }
            }

            reader.endObject()
            // Required fields are checked only after the whole object is read, so input holding
            // just Url reads fully, then throws for organizationId.
            return CoreConfiguration(serviceAPI ?: throw Util.missingProperty("serviceAPI","Url",reader),organizationId ?: throw Util.missingProperty("organizationId","OrganizationId",reader),developerName ?: throw Util.missingProperty("developerName","DeveloperName",reader))
        }

        override fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("Url")
            b.toJson(writer,value_.serviceAPI)
            writer.name("OrganizationId")
            c.toJson(writer,value_.organizationId)
            writer.name("DeveloperName")
            c.toJson(writer,value_.developerName)
            writer.endObject()
        }

        override fun toString(): String = "GeneratedJsonAdapter(CoreConfiguration)"}
