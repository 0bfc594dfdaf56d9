package com.velvizo.android.ttd.ui.filter

/**
 * One tile of the things-to-do filter screen (dates, category, languages, time of day, duration,
 * rating, price, specials), as TtdFilterViewModel lists them in a FilterResponse.
 */
abstract class TtdFilter
