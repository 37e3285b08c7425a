package com.sytenix.httpcore.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of network authentication.
 */
@Serializable
public sealed class NetworkAuthenticationType {

    /**
     * Represents the UsernameAndPassword network authentication.
     */
    @Serializable
    @SerialName("password")
    public object UsernamePassword : NetworkAuthenticationType()

    /**
     * Represents the ClientCertificate network authentication.
     */
    @Serializable
    @SerialName("certificate")
    public object ClientCertificate : NetworkAuthenticationType()

    /**
     * Represents the ServerTrust.
     */
    @Serializable
    @SerialName("servertrust")
    public object ServerTrust : NetworkAuthenticationType()
}
