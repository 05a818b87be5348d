// Stand-in for SVGAPlayer-Android, not the library: no registry serves it. An ImageView that plays
// a decoded .svga movie through an SVGAAnimationDrawable (which keeps the frames' time but, as a
// plain stand-in for the renderer, draws nothing).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.opensource.svgaplayer.glide.drawable.SVGAAnimationDrawable;

public class SVGAImageView extends ImageView {

    private SVGAAnimationDrawable svgaAnimationDrawable;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The movie's drawable, once one is loaded (by Glide or setVideoItem). */
    public SVGAAnimationDrawable getSvgaAnimationDrawable() {
        return svgaAnimationDrawable;
    }

    public void setSvgaAnimationDrawable(SVGAAnimationDrawable drawable) {
        svgaAnimationDrawable = drawable;
    }

    public SVGAAnimationDrawable getSVGADrawable() {
        return svgaAnimationDrawable;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        clear();
        svgaAnimationDrawable = new SVGAAnimationDrawable(videoItem);
        setImageDrawable(svgaAnimationDrawable);
    }

    /** Shows the given frame, and plays on from it when andPlay is true. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (svgaAnimationDrawable == null) {
            return;
        }
        svgaAnimationDrawable.pauseAnimation();
        svgaAnimationDrawable.setCurrentFrame(frame);
        if (andPlay) {
            svgaAnimationDrawable.resume();
        }
    }

    /** Stops the movie and lets it go. */
    public void clear() {
        if (svgaAnimationDrawable != null) {
            svgaAnimationDrawable.stop();
            svgaAnimationDrawable = null;
        }
        setImageDrawable(null);
    }
}
