@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.designsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.icon.ForexIcon
import com.brilaria.designsystem.theme.ForexTheme

/**
 * A topbar composable that displays a title.
 *
 * @param modifier Modifier to be applied to the layout corresponding to the topAppBar.
 * @param title The title to be displayed in topbar's content.
 * @param subTitle The sub title to be displayed in topbar's content.
 * @param actions A set of actions available from this AppBar.
 * @param onNavigateClicked The action of navigation icon at the start of data section in appbar.
 * @param navigationIcon The leading navigation icon of appbar's view.
 * @param scrollBehavior The [TopAppBarScrollBehavior] responsible for controlling scrolling
 * behavior and other gestures.
 */
@Composable
fun ForexAppBar(
  modifier: Modifier = Modifier,
  title: UiText = UiText.Empty,
  subTitle: UiText = UiText.Empty,
  actions: @Composable (RowScope.() -> Unit) = {},
  onNavigateClicked: () -> Unit = { },
  navigationIcon: @Composable () -> Unit = {
    backNavigationIcon(onNavigateClicked)
  },
  scrollBehavior: TopAppBarScrollBehavior? = null,
) {
  // A caller-supplied navigationIcon replaces the default close button, so onNavigateClicked is
  // then never used unless that icon calls it itself.
  CenterAlignedTopAppBar(
    title = {
      Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
      ) {
        // This Text sets its colour explicitly, so the bar's titleContentColor does not reach it.
        Text(
          text = title.asString(),
          color = ForexTheme.colors.primaryOnLight,
          style = ForexTheme.typography.title3SemiBold16
        )
        // A subtitle that resolves to an empty string becomes null, so no second Text is added and
        // the title sits alone in the centred column.
        subTitle.asString().ifEmpty {
          null
        }?.let {
          Text(
            text = it,
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.caption2Regular12
          )
        }
      }

    },
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    colors = forexAppBarColors(),
    scrollBehavior = scrollBehavior,
  )
}

@Composable
private fun backNavigationIcon(onClick: () -> Unit) {
  IconButton(
    onClick = onClick
  ) {
    Icon(
      painter = ForexIcon.Close,
      contentDescription = "Ops"
    )
  }
}

/**
 * The navigation and action icons share secondaryOnLight. The container uses primaryBackground,
 * the same as ForexBackground, so the bar blends into the screen.
 */
@Composable
private fun forexAppBarColors(): TopAppBarColors {
  return TopAppBarDefaults.topAppBarColors(
    containerColor = ForexTheme.colors.primaryBackground,
    navigationIconContentColor = ForexTheme.colors.secondaryOnLight,
    titleContentColor = ForexTheme.colors.primaryOnLight,
    actionIconContentColor = ForexTheme.colors.secondaryOnLight,
  )
}

@Preview
@Composable
private fun Preview() {
  ForexTheme {
    ForexAppBar(
      title = UiText.DynamicString("Title"),
      subTitle = UiText.DynamicString("Sub Title"),
    )
  }
}

@Preview
@Composable
private fun PreviewDark() {
  ForexTheme(darkTheme = true) {
    ForexAppBar(
      title = UiText.DynamicString("Title"),
      subTitle = UiText.DynamicString("Sub Title"),
    )
    }
}
