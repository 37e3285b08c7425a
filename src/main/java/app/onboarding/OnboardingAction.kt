package app.onboarding

import app.ui2.OnboardingFragment

/**
 * The call-to-action of one onboarding page: the onboarding screen showing it and the page's id.
 * ViewClickListener's onboarding kinds (above 26) act on it: complete the sequence, then open the
 * redirect page.
 */
class OnboardingAction(val onboardingHost: OnboardingFragment?, val pageId: String)
