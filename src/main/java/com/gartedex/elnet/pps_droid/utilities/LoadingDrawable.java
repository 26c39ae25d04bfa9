/*
 * Paints a full-canvas placeholder: it fills the canvas with the loading background colour and
 * draws the loading string at mid height, in a paint sized from a dimension resource.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.dalvotix.dxcharts.Drawable;
import com.gartedex.elnet.pps_droid.R;

public class LoadingDrawable implements Drawable{

  private Paint paint;
  private Context context;

  public LoadingDrawable( Context context ) {
    this.context = context;
    paint = new Paint( Paint.ANTI_ALIAS_FLAG );
    paint.setTextSize( ( int )context.getResources().getDimension( R.dimen.loading_text_size ) );
  }

  @Override
  public void onDraw( Canvas canvas ) {
    paint.setColor( ContextCompat.getColor( context, R.color.color_loading_text ) );
    canvas.drawColor( ContextCompat.getColor( context, R.color.color_loading_background ) );
    // Subtracting half of descent plus ascent centres the glyphs vertically: with ascent −30,
    // descent 8 and height 200, y is 100 − (−22 / 2) = 111.
    canvas.drawText( context.getResources().getString( R.string.chart_loading ), canvas.getWidth() / 2, canvas.getHeight() / 2 - ( paint.descent() + paint.ascent() ) / 2, paint );
  }
}
