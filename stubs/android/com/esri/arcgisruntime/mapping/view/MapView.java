// Stand-in for the ArcGIS Runtime SDK's MapView (a map renderer): a View that shows its graphics
// overlays in Web Mercator at a viewpoint (a centre and a scale), maps screen pixels to map points
// and back, and finds the graphics and the feature layers' features near a tapped pixel. No tiles
// are drawn: the background is the grid colour, point graphics are small solid circles and
// polylines are lines; features are not drawn.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends View {

    /** The size used for the screen/map mapping while the view has not been laid out. */
    private static final int FALLBACK_WIDTH = 480;
    private static final int FALLBACK_HEIGHT = 800;
    /** Metres on the map per pixel at scale 1:1, for a nominal 96 dpi screen. */
    private static final double METRES_PER_PIXEL_AT_SCALE_1 = 0.0254 / 96;
    private static final double WORLD_WIDTH = 2 * Math.PI * 6378137.0;
    private static final SpatialReference WEB_MERCATOR = SpatialReference.create(3857);

    private final ListenableList<GraphicsOverlay> graphicsOverlays = new ListenableList<>();
    private final LocationDisplay locationDisplay = new LocationDisplay();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArcGISMap map;
    private Viewpoint viewpoint;
    private double paddingPx;
    private BackgroundGrid backgroundGrid;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() {
        return map;
    }

    /** A new map starts at its initial viewpoint. */
    public void setMap(ArcGISMap map) {
        if (map != this.map) {
            this.map = map;
            viewpoint = null;
        }
        invalidate();
    }

    public void setBackgroundGrid(BackgroundGrid backgroundGrid) {
        this.backgroundGrid = backgroundGrid;
        invalidate();
    }

    /** No attribution text is drawn here. */
    public void setAttributionTextVisible(boolean visible) {
    }

    public ListenableList<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public LocationDisplay getLocationDisplay() {
        return locationDisplay;
    }

    public void setViewpoint(Viewpoint viewpoint) {
        show(viewpoint, 0);
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center) {
        show(new Viewpoint(center, frame()[2] / METRES_PER_PIXEL_AT_SCALE_1), 0);
        return ListenableFuture.completed(true);
    }

    /** Fits the geometry's extent with paddingDp on every side; an empty geometry changes nothing. */
    public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry, double paddingDp) {
        Envelope extent = geometry.getExtent();
        if (Double.isNaN(extent.getXMin())) {
            return ListenableFuture.completed(false);
        }
        show(new Viewpoint(extent), paddingDp * density());
        return ListenableFuture.completed(true);
    }

    void pan(float dx, float dy) {
        double[] f = frame();
        Point center = new Point(f[0] - dx * f[2], f[1] + dy * f[2], WEB_MERCATOR);
        show(new Viewpoint(center, f[2] / METRES_PER_PIXEL_AT_SCALE_1), 0);
    }

    private void show(Viewpoint viewpoint, double paddingPx) {
        this.viewpoint = viewpoint;
        this.paddingPx = paddingPx;
        invalidate();
    }

    /** The map point (Web Mercator) under a screen pixel. */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        double[] f = frame();
        return new Point(f[0] + (screenPoint.x - width() / 2.0) * f[2],
                f[1] - (screenPoint.y - height() / 2.0) * f[2], WEB_MERCATOR);
    }

    /** The screen pixel (rounded) a map point lands on; this is the pixel a test taps. */
    public android.graphics.Point locationToScreen(Point location) {
        float[] xy = toScreen(location, frame());
        return new android.graphics.Point(Math.round(xy[0]), Math.round(xy[1]));
    }

    /**
     * Finds, in each feature layer of the map, the features whose geometry passes within tolerance
     * (dp) of the screen point, as identifyGraphicsOverlayAsync does for graphics: a result for
     * each layer with a hit, top-most layer first. The hit test runs now. The features come from
     * their service, so the answer arrives after the overlays' answers to the same tap (see
     * identifyGraphicsOverlayAsync): on the turn of the main looper after theirs.
     */
    public ListenableFuture<List<IdentifyLayerResult>> identifyLayersAsync(android.graphics.Point screenPoint,
            double tolerance, boolean returnPopupsOnly, int maximumResults) {
        List<IdentifyLayerResult> results = new ArrayList<>();
        List<Layer> layers = map != null ? map.getOperationalLayers() : Collections.emptyList();
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i) instanceof FeatureLayer) {
                FeatureLayer layer = (FeatureLayer) layers.get(i);
                List<GeoElement> found = new ArrayList<>(near(layer.getFeatureTable().getFeatures(), screenPoint,
                        tolerance, maximumResults));
                if (!found.isEmpty()) {
                    results.add(new IdentifyLayerResult(layer, found));
                }
            }
        }
        ListenableFuture<List<IdentifyLayerResult>> future = new ListenableFuture<>();
        mainHandler.post(() -> mainHandler.post(() -> future.set(results)));
        return future;
    }

    /**
     * Finds the overlay's graphics whose geometry passes within tolerance (dp) of the screen point,
     * top-most (last added) first, at most maximumResults. The hit test runs now. A hidden overlay
     * has nothing to test and answers at once; a visible overlay's answer arrives on the next turn
     * of the main looper, as the runtime's background hit test does.
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(GraphicsOverlay overlay,
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        List<Graphic> found = overlay.visible ? near(overlay.getGraphics(), screenPoint, tolerance, maximumResults)
                : new ArrayList<>();
        ListenableFuture<IdentifyGraphicsOverlayResult> future = new ListenableFuture<>();
        IdentifyGraphicsOverlayResult result = new IdentifyGraphicsOverlayResult(found);
        if (overlay.visible) {
            mainHandler.post(() -> future.set(result));
        } else {
            future.set(result);
        }
        return future;
    }

    /** Nothing renders in the background here, so pausing, resuming and disposing hold nothing. */
    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }

    public ListenableFuture<Bitmap> exportImageAsync() {
        Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return ListenableFuture.completed(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundGrid != null ? backgroundGrid.color : Color.LTGRAY);
        double[] f = frame();
        for (GraphicsOverlay overlay : graphicsOverlays) {
            if (!overlay.visible) {
                continue;
            }
            for (Graphic graphic : overlay.getGraphics()) {
                float[] v = toScreen(graphic.getGeometry(), f);
                if (graphic.getGeometry() instanceof Point) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(v[0], v[1], 6 * density(), paint);
                } else if (v.length >= 4) {
                    SimpleLineSymbol line = graphic.symbol instanceof SimpleLineSymbol ? (SimpleLineSymbol) graphic.symbol : null;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(line != null ? line.getColor() : Color.BLUE);
                    paint.setStrokeWidth((line != null ? line.getWidth() : 2) * density());
                    Path path = new Path();
                    path.moveTo(v[0], v[1]);
                    for (int i = 2; i + 1 < v.length; i += 2) {
                        path.lineTo(v[i], v[i + 1]);
                    }
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    /**
     * The current view as {centre x, centre y, metres per pixel} in Web Mercator: the own
     * viewpoint, else the map's initial one, else the whole world across the width. An area
     * viewpoint is fitted (with its padding) to the current size when it is read.
     */
    private double[] frame() {
        Viewpoint vp = viewpoint != null ? viewpoint : map != null ? map.getInitialViewpoint() : null;
        if (vp == null) {
            return new double[]{0, 0, WORLD_WIDTH / width()};
        }
        Envelope e = GeometryEngine.project(vp.getTargetGeometry(), WEB_MERCATOR).getExtent();
        double resolution = vp.getTargetScale() * METRES_PER_PIXEL_AT_SCALE_1;
        if (Double.isNaN(resolution)) {
            double pad = vp == viewpoint ? 2 * paddingPx : 0;
            resolution = Math.max((e.getXMax() - e.getXMin()) / Math.max(1, width() - pad),
                    (e.getYMax() - e.getYMin()) / Math.max(1, height() - pad));
        }
        if (!(resolution > 0)) {
            resolution = 1; // a single point: 1 m per pixel
        }
        return new double[]{(e.getXMin() + e.getXMax()) / 2, (e.getYMin() + e.getYMax()) / 2, resolution};
    }

    /** Screen x, y pairs of a point's or a polyline's vertices; other geometries give none. */
    private float[] toScreen(Geometry geometry, double[] f) {
        List<Point> points = new ArrayList<>();
        Geometry g = GeometryEngine.project(geometry, WEB_MERCATOR);
        if (g instanceof Point) {
            points.add((Point) g);
        } else if (g instanceof Polyline) {
            for (Point p : ((Polyline) g).getPoints()) {
                points.add(p);
            }
        }
        float[] xy = new float[2 * points.size()];
        for (int i = 0; i < points.size(); i++) {
            xy[2 * i] = (float) (width() / 2.0 + (points.get(i).getX() - f[0]) / f[2]);
            xy[2 * i + 1] = (float) (height() / 2.0 - (points.get(i).getY() - f[1]) / f[2]);
        }
        return xy;
    }

    /**
     * The elements whose geometry passes within tolerance (dp) of the screen point, the last (top-most)
     * first, at most maximumResults.
     */
    private <E extends GeoElement> List<E> near(List<E> elements, android.graphics.Point screenPoint, double tolerance,
            int maximumResults) {
        List<E> found = new ArrayList<>();
        double[] f = frame();
        for (int i = elements.size() - 1; i >= 0 && found.size() < maximumResults; i--) {
            if (distance(elements.get(i).getGeometry(), f, screenPoint) <= tolerance * density()) {
                found.add(elements.get(i));
            }
        }
        return found;
    }

    /** Pixel distance from the screen point to the geometry's vertex or nearest segment. */
    private double distance(Geometry geometry, double[] f, android.graphics.Point s) {
        float[] v = toScreen(geometry, f);
        double best = v.length >= 2 ? Math.hypot(v[0] - s.x, v[1] - s.y) : Double.POSITIVE_INFINITY;
        for (int i = 2; i + 1 < v.length; i += 2) {
            double dx = v[i] - v[i - 2], dy = v[i + 1] - v[i - 1];
            double t = dx == 0 && dy == 0 ? 0
                    : Math.max(0, Math.min(1, ((s.x - v[i - 2]) * dx + (s.y - v[i - 1]) * dy) / (dx * dx + dy * dy)));
            best = Math.min(best, Math.hypot(v[i - 2] + t * dx - s.x, v[i - 1] + t * dy - s.y));
        }
        return best;
    }

    private int width() {
        return getWidth() > 0 ? getWidth() : FALLBACK_WIDTH;
    }

    private int height() {
        return getHeight() > 0 ? getHeight() : FALLBACK_HEIGHT;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }
}
