// Stand-in for the mapping SDK's PasswordCredential: a username and password for servers that ask
// for them (basic, digest, NTLM).
package com.sytenix.httpcore.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("password")
public data class PasswordCredential(val username: String, val password: String) : NetworkCredential()
