// Stand-in for Tealium's environment choice (Tealium's analytics SDK, which no registry serves).
package tasks

enum class CoroutineLambda {
    DEV, QA, PROD
}
