package unnamed

import com.velvizo.android.common.Money

/** The credits balance as the older profile screen's credits row shows it: formatMoneyAmount's form. */
fun Money.formatMoneyAmountAdvanced(): String? = formatMoneyAmount()

/** The user's name as the older profile screen's header shows it: first and last name, those given. */
fun ProfileUserViewData.displayName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
