/*
 * Draws a full-width list footer row that shows a small centered progress spinner while
 * showLoading is true and stays an empty padded row otherwise.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors

/**
 * 加载更多
 */
@Composable
internal fun LoadingItemContent(
    showLoading: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // With showLoading false the empty Box is 32dp tall from its padding alone, and with the
        // 24dp spinner it grows to 56dp.
        if (showLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.primary
            )
        }
    }
}
