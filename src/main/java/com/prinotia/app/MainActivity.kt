/*
 * Shows the product list with an optional update prompt over it, and ties the product listener and
 * update checks to the activity lifecycle. onCreate builds the repository, a service around it and
 * the update checker, starts a check in a coroutine, then sets dark-themed Compose content.
 * onPause and onDestroy stop the listener and checker, onResume restarts both, and onDestroy
 * finally destroys the checker. ProductScreen asks the checker once for version info and opens
 * UpdateDialog only when a result comes back.
 */
package com.prinotia.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.camera.ProductRepository
import app.camera.UpdateChecker
import dialog.UpdateDialog
import kotlinx.coroutines.launch
import screen.ProductListScreen
import service.ProductService
import update.AppVersionInfo

class MainActivity : ComponentActivity() {
    private lateinit var productRepository: ProductRepository
    private lateinit var productService: ProductService
    private lateinit var updateChecker: UpdateChecker
    private val maxRetries = 12
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        enableEdgeToEdge()

        productRepository = ProductRepository(this)
        // The service wraps the same repository whose listener the lifecycle methods stop and restart.
        productService = ProductService(productRepository)
        updateChecker = UpdateChecker(maxRetries)

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            updateChecker.startUpdateCheck()
        }

        setContent {
            MaterialTheme(
                colors = darkColors(
                    primary = Color.White,
                    onPrimary = Color.Black,
                    surface = Color.Black,
                    onSurface = Color.White
                )
            ) {
                ProductScreen()
            }
        }
    }

    /**
     * Listeners and update checks are stopped whenever the activity leaves the foreground;
     * onResume restarts both.
     */
    override fun onPause() {
        super.onPause()
        // 停止监听
        productRepository.stopProductListener()
        updateChecker.stop()
    }

    override fun onResume() {
        super.onResume()
        // 恢复监听
        productRepository.startSnapshotListener()
        lifecycleScope.launch {
            updateChecker.startUpdateCheck()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        productRepository.stopProductListener()
        updateChecker.stop()
        // destroy follows stop, mirroring the teardown order used in onPause.
        updateChecker.destroy()
    }

    @Composable
    fun ProductScreen() {
        // remember keeps these values across recompositions but not across activity recreation, so
        // a rotation resets them and the check runs again.
        var updateInfo by remember { mutableStateOf<AppVersionInfo?>(null) }
        var showUpdateDialog by remember { mutableStateOf(false) }

        // The Unit key runs this block once each time ProductScreen enters composition; a null
        // result leaves the dialog hidden.
        LaunchedEffect(Unit) {
            val info = updateChecker.checkForUpdate()
            if (info != null) {
                updateInfo = info
                showUpdateDialog = true
            }
        }

        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            ProductListScreen(productService = productService)
            // Dismissing clears only showUpdateDialog, so updateInfo keeps the last result.
            if (showUpdateDialog && updateInfo != null) {
                UpdateDialog(
                    updateInfo = updateInfo!!,
                    onDismiss = { showUpdateDialog = false }
                )
            }
        }
    }
}
