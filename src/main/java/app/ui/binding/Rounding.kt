package app.ui.binding

import java.math.BigDecimal
import java.math.RoundingMode

/** The number rounded to [digits] decimals, trailing zeros dropped: 12.3400 gives "12.34". */
fun Double.roundZeros(digits: Int): String =
    BigDecimal.valueOf(this).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
