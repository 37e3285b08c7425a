/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of ObserverHandler.kt that the buildable ObserverHandler.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- ObserverHandler.kt:35
            1 -> {
// --- ObserverHandler.kt:43
                    fragment.viewModel.reloadRequested.i(false)
// --- ObserverHandler.kt:46
            2 -> {
// --- ObserverHandler.kt:48
                val crossFade = W.d_2(false)
                val strategy = P3.n_2.c
// --- ObserverHandler.kt:53
                    Glide.b(fragment.context).d(fragment).o(2131230847).f(strategy)
                        .I(Y3.b_2.b(crossFade)).b()
                        .E(fragment.binding.modeIcon)
// --- ObserverHandler.kt:59
                    Glide.b(fragment.context).d(fragment).o(2131230843).f(strategy)
                        .I(Y3.b_2.b(crossFade)).b()
                        .E(fragment.binding.modeIcon)
// --- ObserverHandler.kt:66
            3 -> {
// --- ObserverHandler.kt:72
                    )
// --- ObserverHandler.kt:75
            4 -> {
// --- ObserverHandler.kt:79
                chart.b = null
                chart.x = false
                chart.y = null
                chart.m.b = null
                chart.invalidate()
                val sunPointsList = ArrayList<o4.d_2>()
// --- ObserverHandler.kt:94
                    )
// --- ObserverHandler.kt:96
                    val viewModelDate = (fragment.viewModel.selectedDateTime.d() as LocalDateTime?)?.toLocalDate()
// --- ObserverHandler.kt:103
                        sunPointsList.add(o4.d_2(hourValue, point.altitude.value.toFloat()))
// --- ObserverHandler.kt:108
                val sunPosition = o4.g_2("position", sunPointsList)
                sunPosition.B = o4.f_2.CUBIC_BEZIER
                sunPosition.G = 0.2f
                sunPosition.A = true
                sunPosition.I = false
                sunPosition.z = v4.f_2.c(1.8f)
                if (sunPosition.a == null) {
                    sunPosition.a = ArrayList()
// --- ObserverHandler.kt:117
                sunPosition.a.clear()
                sunPosition.a.add(-3355444)
                sunPosition.x = -3355444
                sunPosition.y = 100
                sunPosition.e = false
                val sunPositions = arrayOf<o4.g_2>(sunPosition)
                val data = o4.e_2()
                data.a = -3.4028235E38f
                data.b = 3.4028235E38f
                data.c = -3.4028235E38f
                data.d = 3.4028235E38f
                data.e = -3.4028235E38f
                data.f = 3.4028235E38f
                data.g = -3.4028235E38f
                data.h = 3.4028235E38f
                val sunPos = ArrayList<o4.g_2>()
                sunPos.add(sunPositions[0])
                data.i = sunPos
                data.a()
                sunPos.forEach { dataSet: o4.g_2 -> dataSet.j = true }
                sunPosition.j = false
                val sunPointsList2 = ArrayList<o4.d_2>()
// --- ObserverHandler.kt:140
                if (fragment.viewModel.isSunMode.d() == true) {
// --- ObserverHandler.kt:144
                    if (fragment.viewModel.sunriseTime.d() as CharSequence? != null && (fragment.viewModel.sunriseTime.d() as CharSequence).length != 0) {
// --- ObserverHandler.kt:148
                            fragment.viewModel.sunriseTime.d() as CharSequence,
// --- ObserverHandler.kt:150
                        )
// --- ObserverHandler.kt:153
                            sunPointsList2.add(o4.d_2(sunriseValue, 0.01f))
// --- ObserverHandler.kt:156
                    if (fragment.viewModel.sunsetTime.d() as CharSequence? != null && (fragment.viewModel.sunsetTime.d() as CharSequence).length != 0) {
// --- ObserverHandler.kt:158
                            fragment.viewModel.sunsetTime.d() as CharSequence,
// --- ObserverHandler.kt:160
                        )
// --- ObserverHandler.kt:163
                            sunPointsList2.add(o4.d_2(sunsetValue, -0.01f))
// --- ObserverHandler.kt:168
                    if (fragment.viewModel.moonriseTime.d() as CharSequence? != null && (fragment.viewModel.moonriseTime.d() as CharSequence).length != 0 && fragment.viewModel.moonriseTime.d() != "-") {
// --- ObserverHandler.kt:170
                            fragment.viewModel.moonriseTime.d() as CharSequence,
// --- ObserverHandler.kt:172
                        )
// --- ObserverHandler.kt:175
                            sunPointsList2.add(o4.d_2(moonriseValue, 0.001f))
// --- ObserverHandler.kt:178
                    if (fragment.viewModel.moonsetTime.d() as CharSequence? != null && (fragment.viewModel.moonsetTime.d() as CharSequence).length != 0 && fragment.viewModel.moonsetTime.d() != "-") {
// --- ObserverHandler.kt:180
                            fragment.viewModel.moonsetTime.d() as CharSequence,
// --- ObserverHandler.kt:182
                        )
// --- ObserverHandler.kt:185
                            sunPointsList2.add(o4.d_2(moonsetValue, -0.001f))
// --- ObserverHandler.kt:189
                val sunRise = o4.g_2("important points", sunPointsList2)
                sunRise.j = true
// --- ObserverHandler.kt:192
                sunRise.f = SunAxisFormatter(type = 0)
                sunRise.e = false
                sunRise.I = true
                sunRise.z = v4.f_2.c(0.0f)
                if (sunRise.C == null) {
                    sunRise.C = ArrayList()
// --- ObserverHandler.kt:199
                sunRise.C.clear()
                sunRise.C.add(-1)
                sunRise.E = v4.f_2.c(4.0f)
                sunRise.m = v4.f_2.c(12.0f)
                sunRise.b.clear()
                sunRise.b.add(-1)
                data.b(sunRise)
                data.i.add(sunRise)
                fragment.binding.chart.setData(data)
                fragment.binding.chart.description.a = false
                fragment.binding.chart.xAxis.e = -1
// --- ObserverHandler.kt:211
                fragment.binding.chart.xAxis.f = SunAxisFormatter(type = 1)
// --- ObserverHandler.kt:215
                fragment.binding.chart.legend.a = false
                fragment.binding.chart.axisLeft.f = SunAxisFormatter(type = 2)
                fragment.binding.chart.xAxis.x = n4.m_2.BOTTOM
                fragment.binding.chart.axisLeft.e = -1
                fragment.binding.chart.axisRight.q = false
// --- ObserverHandler.kt:222
            5 -> {
// --- ObserverHandler.kt:226
                val dateText = fragment.viewModel.selectedDateTime.d().toString()
// --- ObserverHandler.kt:228
                val parsedDate = CommonUtils.parseDate(dateText)
// --- ObserverHandler.kt:232
            6 -> {
// --- ObserverHandler.kt:238
            else -> {
// --- ObserverHandler.kt:244
                    fragment.viewModel.searchedAddress.i(null)
*/
