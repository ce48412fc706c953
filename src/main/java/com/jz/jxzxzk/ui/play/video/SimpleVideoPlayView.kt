/*
 * Empty view contract for the simple video player presenter.
 */
package com.jz.jxzxzk.ui.play.video

interface SimpleVideoPlayView
