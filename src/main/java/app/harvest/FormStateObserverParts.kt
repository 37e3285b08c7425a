/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of FormStateObserver.kt that the buildable FormStateObserver.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- FormStateObserver.kt:29
                    val confirmationMessage = host.getConfig()?.draviVioGameCheckSettings?.confirmationMessage
// --- FormStateObserver.kt:34
                        builder.setMessage(host.getConfig()?.draviVioGameCheckSettings?.confirmationMessage).setCancelable(false)
                            .setPositiveButton("Ok", HarvestDialogListener(host, 2))
// --- FormStateObserver.kt:64
                    host.getConfig()?.draviVioGameCheckSettings?.let { gameCheckSettings ->
*/
