package com.sytenix.httpcore.authentication

/**
 * Retrieves the network authentication type associated with this NetworkCredential instance.
 *
 * @return The NetworkAuthenticationType corresponding to this NetworkCredential.
 */
public fun NetworkCredential.toNetworkAuthenticationType(): NetworkAuthenticationType {
    // No else branch, so adding a NetworkCredential subclass will not compile until it is mapped
    // here.
    return when (this) {
        is PasswordCredential -> NetworkAuthenticationType.UsernamePassword
        is CertificateCredential -> NetworkAuthenticationType.ClientCertificate
        is ServerTrust -> NetworkAuthenticationType.ServerTrust
    }
}
