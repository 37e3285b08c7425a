// Stand-in for the mapping SDK's class AuthenticationChallengeQueue.
package com.sytenix.httpcore.internal

public open class AuthenticationChallengeQueue
