package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

// Forwarders to the conversion lambdas of toElementLambda and toPublicLambda.

internal fun Any?.toElement14(): CoreElement {
  // The receiver is Any?, so within this module this extension can be called on any value,
  // including null. Since every toElement forwarder has the same signature, the compiler cannot
  // tell one numbered converter from another. The number is the only link to toElementLambda14,
  // and picking the wrong one shows up only in what that lambda does with the value. No null check
  // happens here, so a null receiver reaches the lambda unchanged.
  return toElementLambda14(this)
}

/**
 * Each forwarder and its lambda share a number, and that shared number is the whole contract
 * between them. Renaming a lambda without its forwarder stops this file from compiling. Renaming
 * or renumbering a forwarder breaks its callers instead.
 */
internal fun Any?.toElement87(): CoreElement {
  return toElementLambda87(this)
}

/**
 * The result is Any?, so a null from toPublicLambda375 passes straight through, and callers must
 * cast it to the type they expect. With an `as` cast, a mismatch between the number chosen and the
 * expected type throws ClassCastException at the cast rather than here.
 */
internal fun CoreElement.toPublic375(): Any? {
  return toPublicLambda375(this)
}

/**
 * These top-level functions are independent of each other and of their position in the file. The
 * numbers are neither sorted nor contiguous, so reordering the file or adding a forwarder anywhere
 * changes no behaviour.
 */
internal fun CoreElement.toPublic327(): Any? {
  return toPublicLambda327(this)
}

internal fun CoreElement.toPublic334(): Any? {
  return toPublicLambda334(this)
}

internal fun CoreElement.toPublic284(): Any? {
  return toPublicLambda284(this)
}

internal fun Any?.toElement43(): CoreElement {
  return toElementLambda43(this)
}

internal fun Any?.toElement216(): CoreElement {
  return toElementLambda216(this)
}

internal fun Any?.toElement44(): CoreElement {
  return toElementLambda44(this)
}

internal fun CoreElement.toPublic354(): Any? {
  return toPublicLambda354(this)
}

internal fun Any?.toElement225(): CoreElement {
  return toElementLambda225(this)
}

internal fun Any?.toElement222(): CoreElement {
  return toElementLambda222(this)
}

internal fun Any?.toElement111(): CoreElement {
  return toElementLambda111(this)
}

internal fun CoreElement.toPublic486(): Any? {
  return toPublicLambda486(this)
}

/**
 * Unlike the single-argument forwarders, this passes two elements: the receiver first, then
 * element2. Both are CoreElement, so a call site that swaps them still compiles, and the order has
 * to be kept by hand to match toPublicLambda302.
 */
internal fun CoreElement.toPublic302(element2: CoreElement): Any? {
  return toPublicLambda302(this, element2)
}

internal fun Any?.toElement137(): CoreElement {
  return toElementLambda137(this)
}

internal fun Any?.toElement57(): CoreElement {
  return toElementLambda57(this)
}

internal fun CoreElement.toPublic313(): Any? {
  return toPublicLambda313(this)
}

internal fun Any?.toElement15(): CoreElement {
  return toElementLambda15(this)
}

internal fun Any?.toElement163(): CoreElement {
  return toElementLambda163(this)
}

internal fun CoreElement.toPublic407(): Any? {
  return toPublicLambda407(this)
}

internal fun CoreElement.toPublic315(): Any? {
  return toPublicLambda315(this)
}

/**
 * The receiver goes first and prop second, in the same order as the arguments to
 * toPublicLambda344. Both are CoreElement, so the compiler cannot catch the two being swapped at a
 * call site.
 */
internal fun CoreElement.toPublic344(prop: CoreElement): Any? {
  return toPublicLambda344(this, prop)
}

internal fun CoreElement.toPublic458(): Any? {
  return toPublicLambda458(this)
}

internal fun CoreElement.toPublic378(): Any? {
  return toPublicLambda378(this)
}

internal fun CoreElement.toPublic485(): Any? {
  return toPublicLambda485(this)
}

internal fun CoreElement.toPublic488(): Any? {
  return toPublicLambda488(this)
}

internal fun CoreElement.toPublic358(): Any? {
  return toPublicLambda358(this)
}

internal fun Any?.toElement208(): CoreElement {
  return toElementLambda208(this)
}

internal fun CoreElement.toPublic403(): Any? {
  return toPublicLambda403(this)
}

internal fun CoreElement.toPublic236(): Any? {
  return toPublicLambda236(this)
}

internal fun Any?.toElement71(): CoreElement {
  return toElementLambda71(this)
}

internal fun Any?.toElement109(): CoreElement {
  return toElementLambda109(this)
}

internal fun CoreElement.toPublic439(): Any? {
  return toPublicLambda439(this)
}

internal fun Any?.toElement101(): CoreElement {
  return toElementLambda101(this)
}

internal fun CoreElement.toPublic341(): Any? {
  return toPublicLambda341(this)
}

internal fun Any?.toElement139(): CoreElement {
  return toElementLambda139(this)
}

internal fun Any?.toElement144(): CoreElement {
  return toElementLambda144(this)
}

internal fun Any?.toElement177(): CoreElement {
  return toElementLambda177(this)
}

internal fun CoreElement.toPublic264(): Any? {
  return toPublicLambda264(this)
}

internal fun Any?.toElement189(): CoreElement {
  return toElementLambda189(this)
}

internal fun Any?.toElement128(): CoreElement {
  return toElementLambda128(this)
}

internal fun Any?.toElement210(): CoreElement {
  return toElementLambda210(this)
}

internal fun CoreElement.toPublic423(): Any? {
  return toPublicLambda423(this)
}

internal fun CoreElement.toPublic401(): Any? {
  return toPublicLambda401(this)
}

internal fun CoreElement.toPublic281(): Any? {
  return toPublicLambda281(this)
}

internal fun CoreElement.toPublic359(): Any? {
  return toPublicLambda359(this)
}

internal fun CoreElement.toPublic461(): Any? {
  return toPublicLambda461(this)
}

internal fun CoreElement.toPublic370(): Any? {
  return toPublicLambda370(this)
}

internal fun Any?.toElement6(): CoreElement {
  return toElementLambda6(this)
}

internal fun CoreElement.toPublic267(): Any? {
  return toPublicLambda267(this)
}

internal fun Any?.toElement34(): CoreElement {
  return toElementLambda34(this)
}

internal fun Any?.toElement16(): CoreElement {
  return toElementLambda16(this)
}

internal fun CoreElement.toPublic288(): Any? {
  return toPublicLambda288(this)
}

internal fun CoreElement.toPublic263(): Any? {
  return toPublicLambda263(this)
}

internal fun CoreElement.toPublic331(): Any? {
  return toPublicLambda331(this)
}

internal fun Any?.toElement110(): CoreElement {
  return toElementLambda110(this)
}

internal fun CoreElement.toPublic316(): Any? {
  return toPublicLambda316(this)
}

internal fun CoreElement.toPublic273(): Any? {
  return toPublicLambda273(this)
}

internal fun CoreElement.toPublic271(): Any? {
  return toPublicLambda271(this)
}

internal fun Any?.toElement96(): CoreElement {
  return toElementLambda96(this)
}

internal fun CoreElement.toPublic262(): Any? {
  return toPublicLambda262(this)
}

internal fun Any?.toElement145(): CoreElement {
  return toElementLambda145(this)
}

internal fun CoreElement.toPublic472(): Any? {
  return toPublicLambda472(this)
}

internal fun CoreElement.toPublic390(): Any? {
  return toPublicLambda390(this)
}

internal fun CoreElement.toPublic351(): Any? {
  return toPublicLambda351(this)
}

internal fun CoreElement.toPublic391(): Any? {
  return toPublicLambda391(this)
}

internal fun CoreElement.toPublic477(): Any? {
  return toPublicLambda477(this)
}

internal fun Any?.toElement198(): CoreElement {
  return toElementLambda198(this)
}

internal fun CoreElement.toPublic296(): Any? {
  return toPublicLambda296(this)
}

internal fun CoreElement.toPublic476(): Any? {
  return toPublicLambda476(this)
}

internal fun CoreElement.toPublic394(): Any? {
  return toPublicLambda394(this)
}

internal fun CoreElement.toPublic259(): Any? {
  return toPublicLambda259(this)
}

internal fun Any?.toElement196(): CoreElement {
  return toElementLambda196(this)
}

internal fun Any?.toElement56(): CoreElement {
  return toElementLambda56(this)
}

internal fun Any?.toElement11(): CoreElement {
  return toElementLambda11(this)
}

internal fun Any?.toElement22(): CoreElement {
  return toElementLambda22(this)
}

internal fun Any?.toElement226(): CoreElement {
  return toElementLambda226(this)
}

internal fun Any?.toElement78(): CoreElement {
  return toElementLambda78(this)
}

internal fun Any?.toElement143(): CoreElement {
  return toElementLambda143(this)
}

internal fun Any?.toElement201(): CoreElement {
  return toElementLambda201(this)
}

internal fun Any?.toElement126(): CoreElement {
  return toElementLambda126(this)
}

internal fun CoreElement.toPublic242(): Any? {
  return toPublicLambda242(this)
}

internal fun Any?.toElement4(): CoreElement {
  return toElementLambda4(this)
}

internal fun Any?.toElement60(): CoreElement {
  return toElementLambda60(this)
}

internal fun CoreElement.toPublic386(): Any? {
  return toPublicLambda386(this)
}

internal fun Any?.toElement209(): CoreElement {
  return toElementLambda209(this)
}

internal fun Any?.toElement13(): CoreElement {
  return toElementLambda13(this)
}

internal fun Any?.toElement88(): CoreElement {
  return toElementLambda88(this)
}

internal fun Any?.toElement161(): CoreElement {
  return toElementLambda161(this)
}

internal fun CoreElement.toPublic424(): Any? {
  return toPublicLambda424(this)
}

internal fun Any?.toElement72(): CoreElement {
  return toElementLambda72(this)
}

internal fun CoreElement.toPublic392(): Any? {
  return toPublicLambda392(this)
}

internal fun Any?.toElement32(): CoreElement {
  return toElementLambda32(this)
}

internal fun Any?.toElement107(): CoreElement {
  return toElementLambda107(this)
}

internal fun Any?.toElement180(): CoreElement {
  return toElementLambda180(this)
}

internal fun Any?.toElement153(): CoreElement {
  return toElementLambda153(this)
}

/**
 * This has the same two-argument shape as toPublic344: the receiver first, then prop, both
 * CoreElement, so the order is not checked by the compiler.
 */
internal fun CoreElement.toPublic451(prop: CoreElement): Any? {
  return toPublicLambda451(this, prop)
}

internal fun CoreElement.toPublic256(): Any? {
  return toPublicLambda256(this)
}

internal fun Any?.toElement100(): CoreElement {
  return toElementLambda100(this)
}

internal fun Any?.toElement172(): CoreElement {
  return toElementLambda172(this)
}

internal fun Any?.toElement82(): CoreElement {
  return toElementLambda82(this)
}

internal fun Any?.toElement197(): CoreElement {
  return toElementLambda197(this)
}

internal fun Any?.toElement67(): CoreElement {
  return toElementLambda67(this)
}

internal fun CoreElement.toPublic397(): Any? {
  return toPublicLambda397(this)
}

internal fun CoreElement.toPublic399(): Any? {
  return toPublicLambda399(this)
}

internal fun Any?.toElement108(): CoreElement {
  return toElementLambda108(this)
}

internal fun CoreElement.toPublic266(): Any? {
  return toPublicLambda266(this)
}

internal fun Any?.toElement81(): CoreElement {
  return toElementLambda81(this)
}

internal fun CoreElement.toPublic420(): Any? {
  return toPublicLambda420(this)
}

internal fun Any?.toElement23(): CoreElement {
  return toElementLambda23(this)
}

internal fun CoreElement.toPublic402(): Any? {
  return toPublicLambda402(this)
}

internal fun Any?.toElement8(): CoreElement {
  return toElementLambda8(this)
}

internal fun Any?.toElement135(): CoreElement {
  return toElementLambda135(this)
}

internal fun Any?.toElement27(): CoreElement {
  return toElementLambda27(this)
}

internal fun CoreElement.toPublic349(): Any? {
  return toPublicLambda349(this)
}

internal fun CoreElement.toPublic452(): Any? {
  return toPublicLambda452(this)
}

internal fun CoreElement.toPublic389(): Any? {
  return toPublicLambda389(this)
}

internal fun Any?.toElement37(): CoreElement {
  return toElementLambda37(this)
}

internal fun CoreElement.toPublic255(): Any? {
  return toPublicLambda255(this)
}

internal fun Any?.toElement181(): CoreElement {
  return toElementLambda181(this)
}

/**
 * Two-argument forwarder: the receiver first, then prop. The order must match toPublicLambda345,
 * and swapping the two CoreElement values still compiles.
 */
internal fun CoreElement.toPublic345(prop: CoreElement): Any? {
  return toPublicLambda345(this, prop)
}

internal fun Any?.toElement221(): CoreElement {
  return toElementLambda221(this)
}

internal fun Any?.toElement123(): CoreElement {
  return toElementLambda123(this)
}

internal fun Any?.toElement186(): CoreElement {
  return toElementLambda186(this)
}

internal fun CoreElement.toPublic320(): Any? {
  return toPublicLambda320(this)
}

internal fun Any?.toElement58(): CoreElement {
  return toElementLambda58(this)
}

internal fun CoreElement.toPublic475(): Any? {
  return toPublicLambda475(this)
}

internal fun CoreElement.toPublic247(): Any? {
  return toPublicLambda247(this)
}

internal fun Any?.toElement50(): CoreElement {
  return toElementLambda50(this)
}

internal fun CoreElement.toPublic467(): Any? {
  return toPublicLambda467(this)
}

internal fun CoreElement.toPublic474(): Any? {
  return toPublicLambda474(this)
}

internal fun Any?.toElement53(): CoreElement {
  return toElementLambda53(this)
}

internal fun CoreElement.toPublic279(): Any? {
  return toPublicLambda279(this)
}

internal fun CoreElement.toPublic385(): Any? {
  return toPublicLambda385(this)
}

internal fun Any?.toElement69(): CoreElement {
  return toElementLambda69(this)
}

internal fun CoreElement.toPublic290(): Any? {
  return toPublicLambda290(this)
}

internal fun Any?.toElement49(): CoreElement {
  return toElementLambda49(this)
}

internal fun Any?.toElement10(): CoreElement {
  return toElementLambda10(this)
}

internal fun CoreElement.toPublic272(): Any? {
  return toPublicLambda272(this)
}

internal fun CoreElement.toPublic404(): Any? {
  return toPublicLambda404(this)
}

internal fun CoreElement.toPublic233(): Any? {
  return toPublicLambda233(this)
}

internal fun Any?.toElement159(): CoreElement {
  return toElementLambda159(this)
}

internal fun Any?.toElement91(): CoreElement {
  return toElementLambda91(this)
}

internal fun Any?.toElement33(): CoreElement {
  return toElementLambda33(this)
}

internal fun CoreElement.toPublic321(): Any? {
  return toPublicLambda321(this)
}

internal fun CoreElement.toPublic459(): Any? {
  return toPublicLambda459(this)
}

internal fun Any?.toElement30(): CoreElement {
  return toElementLambda30(this)
}

internal fun Any?.toElement51(): CoreElement {
  return toElementLambda51(this)
}

internal fun Any?.toElement66(): CoreElement {
  return toElementLambda66(this)
}

internal fun Any?.toElement46(): CoreElement {
  return toElementLambda46(this)
}

internal fun Any?.toElement41(): CoreElement {
  return toElementLambda41(this)
}

internal fun CoreElement.toPublic322(): Any? {
  return toPublicLambda322(this)
}

internal fun Any?.toElement25(): CoreElement {
  return toElementLambda25(this)
}

internal fun Any?.toElement86(): CoreElement {
  return toElementLambda86(this)
}

internal fun Any?.toElement28(): CoreElement {
  return toElementLambda28(this)
}

internal fun CoreElement.toPublic275(): Any? {
  return toPublicLambda275(this)
}

internal fun CoreElement.toPublic362(): Any? {
  return toPublicLambda362(this)
}

internal fun CoreElement.toPublic463(): Any? {
  return toPublicLambda463(this)
}

internal fun CoreElement.toPublic412(): Any? {
  return toPublicLambda412(this)
}

internal fun Any?.toElement125(): CoreElement {
  return toElementLambda125(this)
}

internal fun Any?.toElement79(): CoreElement {
  return toElementLambda79(this)
}

internal fun CoreElement.toPublic239(): Any? {
  return toPublicLambda239(this)
}

internal fun CoreElement.toPublic308(): Any? {
  return toPublicLambda308(this)
}

internal fun Any?.toElement192(): CoreElement {
  return toElementLambda192(this)
}

internal fun CoreElement.toPublic299(): Any? {
  return toPublicLambda299(this)
}

internal fun CoreElement.toPublic310(): Any? {
  return toPublicLambda310(this)
}

internal fun CoreElement.toPublic369(): Any? {
  return toPublicLambda369(this)
}

internal fun CoreElement.toPublic435(): Any? {
  return toPublicLambda435(this)
}

internal fun Any?.toElement21(): CoreElement {
  return toElementLambda21(this)
}

internal fun CoreElement.toPublic249(): Any? {
  return toPublicLambda249(this)
}

internal fun CoreElement.toPublic305(): Any? {
  return toPublicLambda305(this)
}

internal fun CoreElement.toPublic326(): Any? {
  return toPublicLambda326(this)
}

internal fun CoreElement.toPublic377(): Any? {
  return toPublicLambda377(this)
}

internal fun Any?.toElement178(): CoreElement {
  return toElementLambda178(this)
}

internal fun CoreElement.toPublic410(): Any? {
  return toPublicLambda410(this)
}

internal fun Any?.toElement97(): CoreElement {
  return toElementLambda97(this)
}

internal fun CoreElement.toPublic426(): Any? {
  return toPublicLambda426(this)
}

internal fun Any?.toElement200(): CoreElement {
  return toElementLambda200(this)
}

internal fun Any?.toElement150(): CoreElement {
  return toElementLambda150(this)
}

internal fun CoreElement.toPublic421(): Any? {
  return toPublicLambda421(this)
}

internal fun Any?.toElement59(): CoreElement {
  return toElementLambda59(this)
}

internal fun CoreElement.toPublic274(): Any? {
  return toPublicLambda274(this)
}

internal fun CoreElement.toPublic383(): Any? {
  return toPublicLambda383(this)
}

internal fun Any?.toElement170(): CoreElement {
  return toElementLambda170(this)
}

internal fun CoreElement.toPublic443(): Any? {
  return toPublicLambda443(this)
}

internal fun CoreElement.toPublic462(): Any? {
  return toPublicLambda462(this)
}

/**
 * Two-argument forwarder: the receiver first, then prop. The order must match toPublicLambda448,
 * and swapping the two CoreElement values still compiles.
 */
internal fun CoreElement.toPublic448(prop: CoreElement): Any? {
  return toPublicLambda448(this, prop)
}

internal fun CoreElement.toPublic489(): Any? {
  return toPublicLambda489(this)
}

internal fun CoreElement.toPublic372(): Any? {
  return toPublicLambda372(this)
}

internal fun CoreElement.toPublic337(): Any? {
  return toPublicLambda337(this)
}

internal fun CoreElement.toPublic323(): Any? {
  return toPublicLambda323(this)
}

internal fun CoreElement.toPublic333(): Any? {
  return toPublicLambda333(this)
}

internal fun Any?.toElement94(): CoreElement {
  return toElementLambda94(this)
}

internal fun Any?.toElement77(): CoreElement {
  return toElementLambda77(this)
}

internal fun CoreElement.toPublic464(): Any? {
  return toPublicLambda464(this)
}

internal fun Any?.toElement156(): CoreElement {
  return toElementLambda156(this)
}

internal fun CoreElement.toPublic405(): Any? {
  return toPublicLambda405(this)
}

internal fun CoreElement.toPublic265(): Any? {
  return toPublicLambda265(this)
}

internal fun CoreElement.toPublic387(): Any? {
  return toPublicLambda387(this)
}

internal fun CoreElement.toPublic238(): Any? {
  return toPublicLambda238(this)
}

internal fun Any?.toElement131(): CoreElement {
  return toElementLambda131(this)
}

internal fun CoreElement.toPublic307(): Any? {
  return toPublicLambda307(this)
}

internal fun CoreElement.toPublic455(): Any? {
  return toPublicLambda455(this)
}

internal fun CoreElement.toPublic336(): Any? {
  return toPublicLambda336(this)
}

internal fun CoreElement.toPublic324(): Any? {
  return toPublicLambda324(this)
}

internal fun Any?.toElement187(): CoreElement {
  return toElementLambda187(this)
}

internal fun Any?.toElement62(): CoreElement {
  return toElementLambda62(this)
}

internal fun CoreElement.toPublic436(): Any? {
  return toPublicLambda436(this)
}

internal fun Any?.toElement213(): CoreElement {
  return toElementLambda213(this)
}

internal fun Any?.toElement205(): CoreElement {
  return toElementLambda205(this)
}

internal fun CoreElement.toPublic309(): Any? {
  return toPublicLambda309(this)
}

internal fun CoreElement.toPublic360(): Any? {
  return toPublicLambda360(this)
}

internal fun CoreElement.toPublic381(): Any? {
  return toPublicLambda381(this)
}

internal fun Any?.toElement112(): CoreElement {
  return toElementLambda112(this)
}

internal fun Any?.toElement19(): CoreElement {
  return toElementLambda19(this)
}

internal fun CoreElement.toPublic494(): Any? {
  return toPublicLambda494(this)
}

/**
 * Two-argument forwarder: the receiver first, then prop. The order must match toPublicLambda346,
 * and swapping the two CoreElement values still compiles.
 */
internal fun CoreElement.toPublic346(prop: CoreElement): Any? {
  return toPublicLambda346(this, prop)
}

internal fun Any?.toElement2(): CoreElement {
  return toElementLambda2(this)
}

internal fun Any?.toElement164(): CoreElement {
  return toElementLambda164(this)
}

internal fun CoreElement.toPublic453(): Any? {
  return toPublicLambda453(this)
}

internal fun Any?.toElement182(): CoreElement {
  return toElementLambda182(this)
}

internal fun CoreElement.toPublic395(): Any? {
  return toPublicLambda395(this)
}

internal fun Any?.toElement61(): CoreElement {
  return toElementLambda61(this)
}

internal fun CoreElement.toPublic427(): Any? {
  return toPublicLambda427(this)
}

internal fun CoreElement.toPublic438(): Any? {
  return toPublicLambda438(this)
}

internal fun Any?.toElement92(): CoreElement {
  return toElementLambda92(this)
}

internal fun Any?.toElement3(): CoreElement {
  return toElementLambda3(this)
}

internal fun Any?.toElement176(): CoreElement {
  return toElementLambda176(this)
}

internal fun Any?.toElement184(): CoreElement {
  return toElementLambda184(this)
}

internal fun CoreElement.toPublic482(): Any? {
  return toPublicLambda482(this)
}

internal fun CoreElement.toPublic338(): Any? {
  return toPublicLambda338(this)
}

/**
 * Two-argument forwarder: the receiver first, then prop. The order must match toPublicLambda347,
 * and swapping the two CoreElement values still compiles.
 */
internal fun CoreElement.toPublic347(prop: CoreElement): Any? {
  return toPublicLambda347(this, prop)
}

internal fun Any?.toElement142(): CoreElement {
  return toElementLambda142(this)
}

internal fun CoreElement.toPublic382(): Any? {
  return toPublicLambda382(this)
}

internal fun Any?.toElement173(): CoreElement {
  return toElementLambda173(this)
}

internal fun Any?.toElement229(): CoreElement {
  return toElementLambda229(this)
}

internal fun Any?.toElement223(): CoreElement {
  return toElementLambda223(this)
}

internal fun CoreElement.toPublic352(): Any? {
  return toPublicLambda352(this)
}
