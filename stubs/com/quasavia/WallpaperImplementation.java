package com.quasavia;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in: the live wallpaper's renderer is not part of this code. This engine only paints its
 * surface one solid colour, so that the wallpaper picker shows something.
 */
public class WallpaperImplementation extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.rgb(21, 101, 192));
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        };
    }
}
