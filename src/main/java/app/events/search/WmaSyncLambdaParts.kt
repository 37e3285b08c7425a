/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WmaSyncLambda.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
        0 -> owner.wmaData().wmaEvents
            owner.harvestSubmissionUtilities.showFormLoadError(owner.context)
*/
