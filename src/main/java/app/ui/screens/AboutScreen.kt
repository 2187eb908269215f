package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.addSpacer

import java.util.Calendar

// --- 关于页面 ---
@Composable
fun AboutScreen(onBack: () -> Unit) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reserves the status bar's height, whatever the device's inset, so the heading is not
        // drawn under the bar.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        addSpacer(32f, Modifier)
        Text("关于棱光", style = MaterialTheme.typography.headlineMedium)
        Spacer(Modifier.height(24.dp))

        Text("Prismwall", fontSize = 28.sp, fontWeight = FontWeight.Bold)
        addSpacer(8f, Modifier)
        Text("让你的屏幕更好看", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
        Spacer(Modifier.height(32.dp))

        HorizontalDivider(modifier = Modifier.padding(horizontal = 32.dp))
        addSpacer(24f, Modifier)

        // Each info row is a small muted label, a 4 dp gap and then a larger 15 sp value; new rows
        // should follow the same pattern.
        Text("版本号", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Spacer(Modifier.height(4.dp))
        // The version is a literal in code, so it changes only when this text is edited.
        Text("v1.2.2 (122)", fontSize = 15.sp)
        addSpacer(24f, Modifier)

        Text("开发者", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Spacer(Modifier.height(4.dp))
        Text("Prismwall Team", fontSize = 15.sp)
        addSpacer(24f, Modifier)

        Text("官方网站", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Spacer(Modifier.height(4.dp))
        Text("prismwall.example", fontSize = 15.sp)

        Spacer(Modifier.height(32.dp))
        HorizontalDivider(modifier = Modifier.padding(horizontal = 32.dp))

        Spacer(Modifier.height(16.dp))
        // Calendar.getInstance() uses the default time zone, so the year shown is the device's
        // current year when the page composes, not a fixed value.
        Text(
            "© ${Calendar.getInstance().get(Calendar.YEAR)} Prismwall. All rights reserved.",
            modifier = Modifier.padding(horizontal = 32.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(48.dp))
    }
}
