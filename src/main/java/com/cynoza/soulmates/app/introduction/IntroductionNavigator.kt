/*
 * Lets introduction pages ask their host activity to go back one page.
 */
package com.cynoza.soulmates.app.introduction

interface IntroductionNavigator {
    fun goToPreviousPage()
}
