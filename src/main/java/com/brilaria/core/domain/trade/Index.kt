/*
 * Named integer index constants; no constant uses the value 4, which lies between COMMENT and
 * SUPSANDRES1.
 */
package com.brilaria.core.domain.trade

object Index {
    const val PIVOT = 0
    const val PREFERENCE = 1
    const val ALTERNATIVE = 2
    const val COMMENT = 3

    /**
     * Seven consecutive values, 5 through 11.
     */
    const val SUPSANDRES1 = 5
    const val SUPSANDRES2 = 6
    const val SUPSANDRES3 = 7
    const val SUPSANDRES4 = 8
    const val SUPSANDRES5 = 9
    const val SUPSANDRES6 = 10
    const val SUPSANDRES7 = 11
}
