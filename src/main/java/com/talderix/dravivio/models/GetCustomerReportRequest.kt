/*
 * Builds a customer report request that Gson serializes under capitalized keys and can split into
 * chunks. create derives the report name and placeholder parameters from a ReportsConfig and keeps
 * that config. fillData must run afterwards, because it reads the config to rebuild the parameters
 * from real ids and then encrypts them. The getters read the customer parameter back by its
 * configured name.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.CryptoService
import json.JsonChunker
import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest

data class GetCustomerReportRequest(
    @SerializedName("ReportName")
    var reportName: String = "",

    @SerializedName("Format")
    var format: AttachmentType = AttachmentType.PDF,

    @SerializedName("Parameters")
    var parameters: Map<String, String> = emptyMap(),
    @SerializedName("Hash")
    var hash: String? = null
) : Cloneable, ChunkedEncryptedRequest {

    /**
     * Marked transient, so Gson leaves it out of the request JSON; fillData and the getters still
     * depend on it.
     */
    @Transient
    var reportConfig: ReportsConfig? = null

    private fun encryptData(encryptionService: CryptoService) {
        // Encrypts every value, defaults and "0" fallbacks included; a null result from encryptCid
        // becomes an empty string.
        parameters = parameters.mapValues { encryptionService.encryptCid(it.value).orEmpty() }
    }

    companion object {
        fun create(reportConfig: ReportsConfig): GetCustomerReportRequest {
            return GetCustomerReportRequest().apply {
                // Adds a leading slash when it is missing, so "sales" becomes "/sales" and
                // "/sales" stays unchanged; a null name gives "".
                reportName = if (reportConfig.reportName?.startsWith('/') != false) {
                    reportConfig.reportName
                } else {
                    "/${reportConfig.reportName}"
                }.orEmpty()

                // Required parameters get an empty placeholder, others their default or "0"; a
                // later parameter with the same name overwrites an earlier one.
                parameters = mutableMapOf<String, String>().apply {
                    reportConfig.customerId?.let { param ->
                        put(
                            param.name,
                            if (param.isRequired()) "" else param.default ?: "0"
                        )
                    }

                    reportConfig.orderId?.let { param ->
                        put(
                            param.name,
                            if (param.isRequired()) "" else param.default ?: "0"
                        )
                    }

                    reportConfig.quotaHuntAppId?.let { param ->
                        put(
                            param.name,
                            if (param.isRequired()) "" else param.default ?: "0"
                        )
                    }
                }

                this.reportConfig = reportConfig
            }
        }
    }

    fun fillData(
        encryptionService: CryptoService,
        customerId: String?,
        orderId: String?,
        quotaHudId: String?,
        hash: String?
    ) {
        this.hash = hash
        val newParameters = mutableMapOf<String, String>()

        // A required parameter takes the passed id, any other takes its default; if that is null
        // the value becomes "0".
        reportConfig?.customerId?.let { param ->
            newParameters[param.name] =
                (if (param.isRequired()) customerId else param.default) ?: "0"
        }

        reportConfig?.orderId?.let { param ->
            newParameters[param.name] =
                (if (param.isRequired()) orderId else param.default) ?: "0"
        }

        reportConfig?.quotaHuntAppId?.let { param ->
            newParameters[param.name] =
                (if (param.isRequired()) quotaHudId else param.default) ?: "0"
        }

        // The map starts fresh on each call, so repeated calls never encrypt twice; with no config
        // it ends up empty.
        parameters = newParameters
        encryptData(encryptionService)
    }

    override fun clone(): GetCustomerReportRequest {
        return GetCustomerReportRequest().apply {
            reportName = this@GetCustomerReportRequest.reportName
            format = this@GetCustomerReportRequest.format
            parameters = this@GetCustomerReportRequest.parameters.toMap()
            hash = this@GetCustomerReportRequest.hash
            // The config is shared between the original and the copy, not copied.
            reportConfig = this@GetCustomerReportRequest.reportConfig
        }
    }

    override fun getChunkedJsonString(key: String, limit: Int): List<String> {
        return JsonChunker.chunk(this, key, limit)
    }

    /**
     * Returns the customer id as stored, which is encrypted once fillData has run.
     */
    fun getCustomerId(): String? {
        return reportConfig?.customerId?.name?.let { name ->
            parameters[name]
        }
    }

    override fun getEncryptedCIDS(): String? {
        return parameters[reportConfig?.customerId?.name]
    }

    override fun getFormIDS(): String? = null
}
