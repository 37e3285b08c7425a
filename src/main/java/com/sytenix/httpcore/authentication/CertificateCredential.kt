package com.sytenix.httpcore.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [NetworkCredential] for [KeyStore] certificates (a.k.a. Client Certificates). In an Android application
 * that wants to use client certificate authentication, one or more client certificates
 * will need to be stored in the [KeyStore].
 *
 * @property alias the alias of the client certificate to be presented to the remote host
 * for client certificate authentication.
 */
@Serializable
@SerialName("certificate")
public data class CertificateCredential(val alias:String) : NetworkCredential()
