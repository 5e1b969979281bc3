/*
 * Holds three composable lambdas as properties of a Kotlin object, so each is created once and the
 * same instance is reused. Two of them render fixed-height spacers as lazy-list item content, and
 * the third renders MessagesScreen with its default arguments.
 */
package com.brilaria.feature.profile.messages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared, untracked composable lambdas used by the messages screen
@Suppress("ObjectPropertyName", "UNCHECKED_CAST")
internal object `ComposableSingletons$MessagesScreenKt` {
    /**
     * This is lazy-list item content that adds 16 dp of vertical space and ignores its
     * LazyItemScope receiver. The key identifies this lambda's group to the composer.
     */
    val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -112249746,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            Spacer(
                modifier = Modifier.height(16.dp)
            )
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This works like lambda-1 with an 8 dp spacer instead, and its distinct key keeps its group
     * apart from lambda-1's.
     */
    val `lambda-2`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1106961303,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            Spacer(
                modifier = Modifier.height(8.dp)
            )
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This lambda takes no receiver, only Composer and Int, so it fits a plain composable content
     * slot.
     */
    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1536143719,
        tracked = false,
        block = @Composable { MessagesScreen() }
    ) as Function2<Composer, Int, Unit>
}
