/*
 * A sealed set of routes, each object holding the string given to navigate and popUpTo.
 */
package app.navigation.screens

/** The routes JingApp names (ScreenLambda registers them as plain strings). */
sealed class Screen(val route: String) {
    object Home : Screen("home")
    object Login : Screen("login")
}
