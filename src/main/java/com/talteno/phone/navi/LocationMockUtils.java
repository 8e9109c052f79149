package com.talteno.phone.navi;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obraria.phone.flutter.DebugFlags;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LocationMockUtils {
    private static final String LOG_TAG = "LocationMockUtils";
    /**
     * enabled must be true before startMock does anything. startPinnedMock does not check it.
     */
    public static boolean enabled = false;
    static LocationMockUtils instance;
    LocationManager locationManager;


    /**
     * stopMock can be called more than once: removing a provider that is not registered throws,
     * and the catch keeps that error from escaping. It does not end a startPinnedMock loop; only
     * clearing running does.
     */
    public void stopMock() {
        mockActive = false;
        if (mockThread != null) {
            mockThread.interrupt();
        }
        Log.d(LOG_TAG, "mockLocationThread isAlive: " + (mockThread != null ? mockThread.isAlive() : null) + "  isInterrupted: " + (mockThread != null ? mockThread.isInterrupted() : null));
        try {
            if (this.locationManager != null) {
                this.locationManager.clearTestProviderEnabled("gps");
                this.locationManager.removeTestProvider("gps");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Clearing mockThread lets the same instance start a new route.
        mockThread = null;
        instance = null;
        locationManager = null;
    }

    private boolean enableTestProvider(Context context) {
        mockLocation = new Location("gps");
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If the real gps provider is disabled, this returns false before any test provider is
        // added.
        if (!locationManager.isProviderEnabled("gps")) {
            return false;
        }
        // addTestProvider and setTestProviderEnabled throw SecurityException unless this app is
        // allowed to mock locations. Those errors are only printed, and true is still returned
        // once the real gps provider is on.
        try {
            locationManager.addTestProvider("gps", true, true, true, false, true, true, true, Criteria.POWER_HIGH, Criteria.ACCURACY_FINE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            locationManager.setTestProviderEnabled("gps", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Returns whether a route thread runs after the call: false when mocking is not enabled or the
     * route is empty.
     */
    public boolean startMock(Context context, int deviationProbability, final List<GeoPoint> list, final int speed, MockFinishListener listener) {
        // running is static and controls the startPinnedMock loop. Clearing it stops that loop
        // within about 500 ms, even when the checks below return without starting a route.
        running = false;
        Log.d(LOG_TAG, "2 mockStart:" + running);
        if (!enabled) return false;
        if (list == null || list.size() == 0) return false;

        boolean enable = enableTestProvider(context);
        Log.d(LOG_TAG, "init:" + enable);

        if (!enable) {
            Log.e(LOG_TAG, "模拟运动失败");
        }
        // Only one route thread runs per instance. While one is running, further calls enable the
        // provider again but otherwise do nothing, and their list and listener are ignored.
        if (mockThread == null) {
            mockThread = new Thread(new Runnable() {
                public void run() {

                    Random moveSleepRandom = new Random();
                    speedCurrent = 0;

                    long sleepThreshold = 4500;
                    long sleep = 1500;

                    double moveDistance = 0;
                    double direction = 0;

                    long sumDelay = 0;
                    GeoPoint currentPoint;
                    GeoPoint nextPoint;

                    // 末尾补 300 个终点
                    for (int k = 0; k < 300; k++) {
                        // Padding the end with 300 repeats keeps the position at the destination
                        // after the route. Each repeat is 0 m away and is never thinned. Each is
                        // held 1500 ms, or 1200 ms for the final four, which is about 7.5 minutes
                        // in total. This changes the caller's list, so the list must be resizable;
                        // a fixed-size or unmodifiable list throws here and ends the thread.
                        list.add(list.get(list.size() - 1));
                    }

                    Random errorPointRand = new Random();

                    // list.size() is read on every pass because the loop removes and inserts
                    // points ahead of i.
                    for (int i = 0; i < list.size(); i++) {
                        currentPoint = list.get(i); // 当前点为原始地图的
                        double[] wg84 = new double[2];
                        String coodinatesType = currentPoint.coordType;
                        if ("gcj02".equals(coodinatesType)) {// 如果原始地图为高德，就转换为 wgs84
                            wg84 = CoordConverter.gcj02ToWgs84(currentPoint.longitude, currentPoint.latitude);
                        } else {
                            wg84[0] = currentPoint.longitude;
                            wg84[1] = currentPoint.latitude;
                        }

                        // 按概率使用未转换的原始坐标作为误差点
                        if (deviationProbability > 0 && errorPointRand.nextInt(100) < deviationProbability) {
                            // deviationProbability is a percentage: 20 replaces about one point in
                            // five with its unconverted coordinates. For points not in gcj02 the
                            // raw and converted values are the same, so nothing changes. A value
                            // of 100 or more hits every point; 0 or less hits none.
                            wg84[0] = currentPoint.longitude;
                            wg84[1] = currentPoint.latitude;
                        }

                        // 赋值到模拟位置对象
                        if (mockLocation == null) {
                            mockLocation = new Location("gps");
                        }
                        mockLocation.setLongitude(wg84[0]);
                        mockLocation.setLatitude(wg84[1]);
                        mockLocation.setTime(System.currentTimeMillis());
                        mockLocation.setAccuracy(3f);
                        mockLocation.setBearingAccuracyDegrees(0f);
                        // altitude is an instance field, so the random walk carries over from
                        // point to point. It starts again at 100 only in a new instance.
                        mockLocation.setAltitude(LocationMockUtils.this.altitude);

                        // A new Bundle is made for each point, so keys set on an earlier fix do
                        // not carry over.
                        Bundle bundle = new Bundle();
                        bundle.putString("use_emu_location", "1");
                        mockLocation.setExtras(bundle);
                        double speedCurrent = 0;
                        String speedStr = String.format("%.2f", 0f);
                        mockLocation.setSpeed(0f);

                        // 若不是最后一个点，则取下一个点计算距离和速度
                        if (i < list.size() - 1) {
                            nextPoint = list.get(i + 1);
                            moveDistance = GeoPoint.distanceBetween(currentPoint, nextPoint);
                            if (moveDistance > 2) {
                                // On hops over 2 m the altitude takes a random step. nextInt(10)
                                // gives 0–9, with 1, 4 and 7 made negative, and the result is
                                // divided by 30. Steps therefore range from −0.23 m to +0.3 m and
                                // average +0.07 m, a slow climb over a long route.
                                int altitudOffsetdRand = moveSleepRandom.nextInt(10);
                                if (altitudOffsetdRand % 3 == 1) {
                                    altitudOffsetdRand = -altitudOffsetdRand;
                                }
                                LocationMockUtils.this.altitude += (altitudOffsetdRand / 30F);
                                mockLocation.setAltitude(LocationMockUtils.this.altitude);

                            }
                            if (moveDistance > 0) {
                                // 按给定 speed(km/h) 计算保持速度时应当的理论 sleep(ms)
                                double speedMs = speed * 1000F / 3600F;
                                // speed is in km/h, so 36 km/h is 10 m/s and a 25 m hop gives 2500
                                // ms. A speed of 0 makes the quotient infinite. Math.round then
                                // returns Long.MAX_VALUE, whose int cast is −1, so every hop falls
                                // into the short-hop branch.
                                sleep = (int) Math.round((moveDistance / speedMs) * 1000);
                                // The speed is worked back from the rounded sleep so it matches
                                // the time actually used. It is set in m/s rounded to one decimal,
                                // and speedStr holds the same value in km/h for the log.
                                speedCurrent = moveDistance * 1.0 / (sleep / 1000F);
                                mockLocation.setSpeed(Float.parseFloat(String.format("%.1f", speedCurrent)));
                                speedStr = String.format("%.1f", speedCurrent * 3600.0 / 1000.0);
                            } else {
                                // Zero distance between repeated points gives a sleep of 0, which
                                // the short-hop branch raises to 1500 ms.
                                sleep = 0;
                            }
                        } else {
                            // The final point has no neighbour. It keeps speed 0 and is handled as
                            // a short hop.
                            nextPoint = null;
                            moveDistance = 0;
                            sleep = 0;
                        }

                        // There are three cases. A hop under 1500 ms is thinned or stretched to
                        // 1500. A hop over sleepThreshold (4500 ms) is filled by interpolation.
                        // Anything in between keeps its computed sleep.
                        if (sleep < intervalMillis) {

                            // 下一个点与再下一个点经纬度均不同时，移除下一个点
                            if (i + 2 < list.size() && (list.get(i + 1).latitude != list.get(i + 2).latitude && list.get(i + 1).longitude != list.get(i + 2).longitude)) {
                                list.remove(i + 1);
                                if (DebugFlags.isDebug()) {
                                    Log.e(LOG_TAG, "sleep < sleepThreshold remove : " + (i + 1));
                                }
                                // i 需要额外减一处理
                                i--;

                                try {
                                    Thread.sleep(10);
                                } catch (Throwable th) {
                                    if (DebugFlags.isDebug()) {
                                        th.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            // A short hop that cannot be thinned is still held for the full 1500
                            // ms, so the speed shown afterwards drops. For example, 10 m held for
                            // 1500 ms shows 6.7 m/s.
                            sleep = 1500;

                            // 允许跳变且 sleep 较大时做线性插值
                        } else if (LocationMockUtils.isJumpAllowed(LocationMockUtils.this) && sleep > sleepThreshold) {
                            List<GeoPoint> inter = LocationMockUtils.this.interpolatePoints(currentPoint, nextPoint, moveDistance, speed);
                            // The new points go right after the current point so they are played
                            // before nextPoint. nextPoint itself stays in the list.
                            list.addAll(i + 1, inter);
                            // i 需要额外减一处理，以访问新添加的点
                            i--;
                            try {
                                Thread.sleep(1500);
                                continue;
                            } catch (Throwable th) {
                                if (DebugFlags.isDebug()) {
                                    th.printStackTrace();
                                }
                            }
                            sleep = 1500;
                        } else {
                            // 超出 1500ms 的部分计入累计延迟，累计不足时补足 sleep
                            sleep -= 1500;
                            // sumDelay starts at 0 and this branch always puts it back to 0, so
                            // the sleep leaves the branch unchanged. For example, 3000 ms gives an
                            // excess of 1500, sumDelay becomes −1500, the deficit is 1500, sleep
                            // is 1500 + 1500 = 3000 and sumDelay is 0 again. An excess of 0 leaves
                            // the sleep at 1500.
                            sumDelay -= sleep;
                            if (sumDelay <= 0) {
                                long deficit = -sumDelay;
                                sleep = deficit + 1500;
                                sumDelay += deficit;
                            } else {
                                sleep = 1500;
                            }
                        }

                        // 根据实际 sleep 再校正一次速度显示
                        if (i < list.size() - 1) {
                            // The speed is computed again from the final sleep, so a hop stretched
                            // to 1500 ms shows the slower speed. nextPoint is always set when this
                            // branch runs.
                            moveDistance = GeoPoint.distanceBetween(currentPoint, nextPoint);
                            if (moveDistance > 0) {
                                speedCurrent = 1.0 * moveDistance / (sleep / 1000F);
                                mockLocation.setSpeed(Float.parseFloat(String.format("%.1f", speedCurrent)));
                                speedStr = String.format("%.1f", speedCurrent * 3600.0 / 1000.0);
                            }
                        }

                        // 计算方向
                        if (i > 0) {
                            // 通过上一位置计算方向

                            double[] lastLonLat = new double[2];
                            // Element i − 1 is the point published just before this one, since
                            // removals and inserts only touch indices after i. It is converted the
                            // same way as the current point, so the bearing compares like with
                            // like, except when the current point is an error point left raw.
                            if (list.get(i - 1).coordType.equals("gcj02")) {
                                lastLonLat = CoordConverter.gcj02ToWgs84(list.get(i - 1).longitude, list.get(i - 1).latitude);
                            } else {
                                lastLonLat[0] = list.get(i - 1).longitude;
                                lastLonLat[1] = list.get(i - 1).latitude;
                            }
                            Location lastLocation = new Location(LocationManager.GPS_PROVIDER);
                            lastLocation.setLongitude(lastLonLat[0]);
                            lastLocation.setLatitude(lastLonLat[1]);
                            // This is the bearing in degrees from the previous position toward
                            // this one. The first point gets 0.
                            direction = lastLocation.bearingTo(mockLocation);
                        } else {
                            direction = 0;
                        }
                        mockLocation.setBearing((float) direction);
                        if (DebugFlags.isDebug()) {
                            Log.d(LOG_TAG,
                                    "mock gps wg84lat:" + mockLocation.getLatitude() + " wg84lng:"
                                            + mockLocation.getLongitude() + " lat:"
                                            + currentPoint.latitude + " lng:" + currentPoint.longitude
                                            + " moveDistance:" + moveDistance + " sleep:" + sleep
                                            + " sumDelay:" + sumDelay
                                            + " speed:" + speedStr
                                            + " dirction:" + direction
                                            + " i:" + i + " LwkLocationList_size:" + list.size()
                                            // 判断当前线程是否已经被关闭
                                            + " mockLocationThread isAlive: " + (mockThread != null ? mockThread.isAlive() : null) +
                                            " isInterrupted: " + (mockThread != null ? mockThread.isInterrupted() : null));
                        }
                        if (i == list.size() - 1) {
                            if (DebugFlags.isDebug()) {
                                Log.d(LOG_TAG, "asynTaskUpdateCallBack zc debug startPoint:" + list.get(0).latitude + "," + list.get(0).longitude + " endPoint:" + currentPoint.latitude + "," + currentPoint.longitude);
                            }
                        }
                        String test = "666";
                        bundle.putString("test1", test);
                        test = "66666";
                        bundle.putString("test2", test);
                        if (LocationMockUtils.this.mockLocation == null) {
                            LocationMockUtils.this.mockLocation = new Location("gps");
                        }
                        LocationMockUtils.this.mockLocation.setExtras(bundle);
                        try {
                            // setTestProviderLocation rejects a Location that lacks a time, an
                            // accuracy or elapsed-realtime nanos, so all three are filled before
                            // each call. The clock is read right before publishing so the fix is
                            // current.
                            mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                            LocationMockUtils.this.locationManager.setTestProviderLocation("gps", LocationMockUtils.this.mockLocation);
                            // An interrupt that arrives during Thread.sleep makes it throw, and
                            // the catch below ends the run. This check covers an interrupt that
                            // arrived between sleeps.
                            if (LocationMockUtils.this.mockThread.isInterrupted()) {
                                return;
                            }
                            // 最后 4 个点固定 sleep 1200ms
                            if (i >= list.size() - 4) {
                                sleep = 1200;
                            }
                            Thread.sleep(sleep);
                        } catch (Throwable th) {
                            // Any failure while publishing or sleeping ends the thread here. The
                            // steps after the loop, including the listener, are then skipped.
                            th.printStackTrace();
                            return;
                        }
                    }
                    // This runs on the mock thread itself. It interrupts this thread, removes the
                    // test provider and clears instance, so the next getInstance returns a fresh
                    // object. The listener below is called on this background thread.
                    LocationMockUtils.this.stopMock();
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            }, "mockLocationThread");
            mockThread.start();
        }
        return true;
    }

    private boolean checkJumpAllowed() {
        return true;
    }

    // 固定位置线程是否继续运行
    static boolean running = true;

    /**
     * This stops a route thread first, then publishes the target every 500 ms until running is
     * cleared, which startMock does. locationManager is read on each pass, so a later stopMock on
     * this object leaves the loop running without publishing.
     */
    public void startPinnedMock(Context context, GeoPoint targetPoint) {
        // 停止可能存在的旧线程
        stopMock();
        
        // 确保新线程可以运行
        running = true;

        boolean enable = enableTestProvider(context);
        Log.d(LOG_TAG, "init:" + enable);

        if (!enable) {
            Log.e(LOG_TAG, "模拟运动失败");
        }

        // 启动新线程
        Thread pinThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) { // 控制线程是否运行
                    Log.e(LOG_TAG, "1 mockStart:" + running + " " + this);
                    try {
                        if (targetPoint != null) {
                            double[] wg84 = new double[2];
                            if (targetPoint.coordType.equals("gcj02")) {
                                wg84 = CoordConverter.gcj02ToWgs84(targetPoint.longitude, targetPoint.latitude);
                            } else {
                                wg84[0] = targetPoint.longitude;
                                wg84[1] = targetPoint.latitude;
                            }
                            Location location = new Location(LocationManager.GPS_PROVIDER);
                            location.setLongitude(wg84[0]);
                            location.setLatitude(wg84[1]);
                            // Direction 0 is north. The fix is moved 0.2 km north of the target,
                            // about 0.0018° of latitude.
                            Location offsetLocation = offsetLocation(location, 0.2, 0);
                            offsetLocation.setTime(System.currentTimeMillis());
                            offsetLocation.setAccuracy(5f);
                            offsetLocation.setBearingAccuracyDegrees(0f);
                            offsetLocation.setSpeed(0);
                            offsetLocation.setBearing(0);
                            if (locationManager != null) {
                                offsetLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                                locationManager.setTestProviderLocation("gps", offsetLocation);
                            }
                            Thread.sleep(500);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        });

        pinThread.start();

    }

    private final GeoPoint[] points = {
            new GeoPoint(39.98259680942995, 116.30522032548875), // 起点
            new GeoPoint(39.98260989877495, 116.3054200083762),
            new GeoPoint(39.98287968763194, 116.30540997158961),
            new GeoPoint(39.98287968763194, 116.30540997158961),
            new GeoPoint(39.982869837419635, 116.30553023729529),
            new GeoPoint(39.982870259711156, 116.30560974872746),
            new GeoPoint(39.982870259711156, 116.30560974872746),
            new GeoPoint(39.982940251150865, 116.30560972390545),
            new GeoPoint(39.98319022124499, 116.30560963719509),
            new GeoPoint(39.983249765807564, 116.30564042758505),
            new GeoPoint(39.98331946968557, 116.30568015964818),
            new GeoPoint(39.98333024984774, 116.30577954427932),
            new GeoPoint(39.98333024984774, 116.30577954427932),
            new GeoPoint(39.98344005905726, 116.30576956909096),
            new GeoPoint(39.98385947839785, 116.30573961910902),
            new GeoPoint(39.98400028544584, 116.30572963739499),
            new GeoPoint(39.98418990981012, 116.30570970352649),
            new GeoPoint(39.98422990579618, 116.30570969189563),
            new GeoPoint(39.984349893917994, 116.30570965747921),
            new GeoPoint(39.98465950825925, 116.30568969431592),
            new GeoPoint(39.984930305755924, 116.30567968462299),
            new GeoPoint(39.98491944327214, 116.30551967104216),
            new GeoPoint(39.985079429390666, 116.30551963084974),
            new GeoPoint(39.98523941595093, 116.30551959194251),
            new GeoPoint(39.98541004680075, 116.3054996739316),
            new GeoPoint(39.98541004680075, 116.3054996739316),
            new GeoPoint(39.98539930473531, 116.30528996229992),
            new GeoPoint(39.98538971214225, 116.30520051191955),
            new GeoPoint(39.98537008640432, 116.30494010619215),
            new GeoPoint(39.985359548944366, 116.30474032423703),
            new GeoPoint(39.98535954703431, 116.30457035555851),
            new GeoPoint(39.985359478076525, 116.30450972282301),
            new GeoPoint(39.985359678142814, 116.30417971538013),
            new GeoPoint(39.98535976339646, 116.30407037318606),
            new GeoPoint(39.985369181312294, 116.30397991428941),
            new GeoPoint(39.98536944641031, 116.30388051026536),
            new GeoPoint(39.98537935046417, 116.30376022779761),
            new GeoPoint(39.98537995039082, 116.30367970865665),
            new GeoPoint(39.985389656477004, 116.30348983783242),
            new GeoPoint(39.98542956623963, 116.30302060719107),
            new GeoPoint(39.98542952656683, 116.30295996440339),
            new GeoPoint(39.98543976993321, 116.3027402524851),
            new GeoPoint(39.98543922848901, 116.30264978222328),
            new GeoPoint(39.9854495946478, 116.30213974599758),
            new GeoPoint(39.985439093681926, 116.30210992076707),
            new GeoPoint(39.985439576730215, 116.30184047257995),
            new GeoPoint(39.98542924618711, 116.3016406194997),
            new GeoPoint(39.985419126863356, 116.30121006813623),
            new GeoPoint(39.985419685970086, 116.30100025023607),
            new GeoPoint(39.98540894209613, 116.30077053929512),
            new GeoPoint(39.98537980435385, 116.30039065553102),
            new GeoPoint(39.98535979229491, 116.3001400391206),
            new GeoPoint(39.98534892888724, 116.29996002572811),
            new GeoPoint(39.98533908119502, 116.299780006683),
            new GeoPoint(39.98533908119502, 116.299780006683),
            new GeoPoint(39.98543881948941, 116.29970041498719),
            new GeoPoint(39.9854997046221, 116.29962978294665),
            new GeoPoint(39.985609048391595, 116.29946066905006),
            new GeoPoint(39.98578913687942, 116.29920997082696),
            new GeoPoint(39.985808827474465, 116.29919007263682),
            new GeoPoint(39.98587959254484, 116.2991104809726),
            new GeoPoint(39.98587959254484, 116.2991104809726),
            new GeoPoint(39.98575913584748, 116.2989503525899),
            new GeoPoint(39.9857193758804, 116.29890062296207),
            new GeoPoint(39.98568929711099, 116.29883000069081),
            new GeoPoint(39.985638934423065, 116.29874048083563),
            new GeoPoint(39.98560971054062, 116.29865990835115),
            new GeoPoint(39.98557965607361, 116.29859027789735),
            new GeoPoint(39.985559453166225, 116.29851069611158),
            new GeoPoint(39.985489432831336, 116.29830975101044),
            new GeoPoint(39.985379384964716, 116.29797051286826),
            new GeoPoint(39.98528940592037, 116.29769990294449),
            new GeoPoint(39.98517948571291, 116.29743027844299),
            new GeoPoint(39.98511875027095, 116.29730989076972),
            new GeoPoint(39.985048895863294, 116.29718054662258),
            new GeoPoint(39.98488962890495, 116.29695071272019),
            new GeoPoint(39.98469896411605, 116.29669002589932),
            new GeoPoint(39.98464927078506, 116.29664027851908),
            new GeoPoint(39.9845490139016, 116.29654973983091),
            new GeoPoint(39.9845490139016, 116.29654973983091),
            new GeoPoint(39.98442887429605, 116.29625019810216),
            new GeoPoint(39.984398783542, 116.2961705819933),
            new GeoPoint(39.98430865730319, 116.29594068373618),
            new GeoPoint(39.984179490492714, 116.29563015571259),
            new GeoPoint(39.9841586961051, 116.29557043522087),
            new GeoPoint(39.9840492701834, 116.2953106472789),
            new GeoPoint(39.983919492285295, 116.29501998759503),
            new GeoPoint(39.98383943494148, 116.29485972100531),
            new GeoPoint(39.98372951376215, 116.29462976165851),
            new GeoPoint(39.983689510935754, 116.29455011983256),
            new GeoPoint(39.98360950626837, 116.29438983609337),
            new GeoPoint(39.98354927145805, 116.29429028128823),
            new GeoPoint(39.98350928782045, 116.29421063324169),
            new GeoPoint(39.983459297564906, 116.2941299911034),
            new GeoPoint(39.98340895834286, 116.29402046909796),
            new GeoPoint(39.98336909935581, 116.2939497784805),
            new GeoPoint(39.98331901566905, 116.29386016883909),
            new GeoPoint(39.98322921131063, 116.29370982144069),
            new GeoPoint(39.98312931809006, 116.29355050874824),
            new GeoPoint(39.983079484629926, 116.29347981368855),
            new GeoPoint(39.98302943194649, 116.2933901941459),
            new GeoPoint(39.98281896007328, 116.29309046748166),
            new GeoPoint(39.9827193571874, 116.29295005709616),
            new GeoPoint(39.98266868067912, 116.29289030953288),
            new GeoPoint(39.98259943331838, 116.29277976561923),
            new GeoPoint(39.98236910345333, 116.29248000310947),
            new GeoPoint(39.982338776335965, 116.29245012801915),
            new GeoPoint(39.98222936407554, 116.29232065878163),
            new GeoPoint(39.98203920921014, 116.29212047981655),
            new GeoPoint(39.98191950168511, 116.29196011819009),
            new GeoPoint(39.98140881710195, 116.29141030041222),
            new GeoPoint(39.98113901891215, 116.29113038831203),
            new GeoPoint(39.98056871649714, 116.29058048984713),
            new GeoPoint(39.98027902126906, 116.29029056427362),
            new GeoPoint(39.98002875361109, 116.29004047499855),
            new GeoPoint(39.97993894444655, 116.28994980099978),
            new GeoPoint(39.97990958929665, 116.2899099387743),
            new GeoPoint(39.979869326873114, 116.28988005066287),
            new GeoPoint(39.97983906354335, 116.28985015750547),
            new GeoPoint(39.979789626191646, 116.28980033460465),
            new GeoPoint(39.9796988358092, 116.28970965576171),
            new GeoPoint(39.97957889158761, 116.28960004634855),
            new GeoPoint(39.97947904062277, 116.2895003943338),
            new GeoPoint(39.979448787057244, 116.28947049840079),
            new GeoPoint(39.97816958136699, 116.28817976210836),
            new GeoPoint(39.978099626836375, 116.2880501336096),
            new GeoPoint(39.976679681987015, 116.2865304860129),
            new GeoPoint(39.97618921051862, 116.28591002302517),
            new GeoPoint(39.97619904466293, 116.28588007292284),
            new GeoPoint(39.976159194380024, 116.28572039329231),
            new GeoPoint(39.976159046352464, 116.28549978745835),
            new GeoPoint(39.97620958050142, 116.28540991122078),
            new GeoPoint(39.97620958050142, 116.28540991122078),
            new GeoPoint(39.97612961446255, 116.28521030007026),
            new GeoPoint(39.97610933103677, 116.28515041192492),
            new GeoPoint(39.97608904622605, 116.28508952427427),
            new GeoPoint(39.976059818147135, 116.28503962361056),
            new GeoPoint(39.97599941520204, 116.28494980553681),
            new GeoPoint(39.97599941520204, 116.28494980553681),
            new GeoPoint(39.975929707584214, 116.28500975569449),
            new GeoPoint(39.97598916296574, 116.285109556272),
            new GeoPoint(39.97598916296574, 116.285109556272),
            new GeoPoint(39.97592950991057, 116.28517948043154),
            new GeoPoint(39.975818926453684, 116.28526041804372),
            new GeoPoint(39.975818926453684, 116.28526041804372),
            new GeoPoint(39.975768986520215, 116.28527043399622),
            new GeoPoint(39.97570989761276, 116.28524950792217),
            new GeoPoint(39.975639719836266, 116.28520962069311),
            new GeoPoint(39.97529915082685, 116.28462975661157),
            new GeoPoint(39.975149102642675, 116.28437022991733),
            new GeoPoint(39.97492968103001, 116.28398988559083),
            new GeoPoint(39.97480999049757, 116.28379021494332),
            new GeoPoint(39.974499338697086, 116.28326002432429),
            new GeoPoint(39.97445914067364, 116.28319012395262),
            new GeoPoint(39.974450055246415, 116.28316016044289),
            new GeoPoint(39.9744399997414, 116.28314018742864),
            new GeoPoint(39.974439884996464, 116.28310022691502),
            new GeoPoint(39.974449741256834, 116.28305026849462),
            new GeoPoint(39.974449657607565, 116.28302029728117),
            new GeoPoint(39.97445957237622, 116.28299031873121),
            new GeoPoint(39.97447948556674, 116.28296033285557),
            new GeoPoint(39.974489428978835, 116.28294034446088),
            new GeoPoint(39.97450937034391, 116.28292034891395),
            new GeoPoint(39.974549225222816, 116.28286936745462),
            new GeoPoint(39.97460005671774, 116.2828093855031),
            new GeoPoint(39.97464994243787, 116.28276938577669),
            new GeoPoint(39.97468980716761, 116.2827194011609),
            new GeoPoint(39.97483938511203, 116.28255943011918),
            new GeoPoint(39.97489920952337, 116.28248944429558),
            new GeoPoint(39.97497998975417, 116.28239945772782),
            new GeoPoint(39.975029869839446, 116.2823494607375),
            new GeoPoint(39.97505982019072, 116.28232945491705),
            new GeoPoint(39.97505982019072, 116.28232945491705),
            new GeoPoint(39.97502972248974, 116.28227951146445),
            new GeoPoint(39.97502972248974, 116.28227951146445),
            new GeoPoint(39.97499977119999, 116.28229951764513),
            new GeoPoint(39.97479927896635, 116.28250949758187),
            new GeoPoint(39.974659666733366, 116.28265947287),
            new GeoPoint(39.974549966583865, 116.28276945568487),
            new GeoPoint(39.97447918976369, 116.28284943465677),
            new GeoPoint(39.97444927585564, 116.28287942865938),
            new GeoPoint(39.97442938711277, 116.28291940614479),
            new GeoPoint(39.97440947277136, 116.28294939245666),
            new GeoPoint(39.97438955928619, 116.28297937849035),
            new GeoPoint(39.97437967467246, 116.28302034669122),
            new GeoPoint(39.97436981700328, 116.28307030562434),
            new GeoPoint(39.974359961697665, 116.28312026374897),
            new GeoPoint(39.974360077198156, 116.28316022400294),
            new GeoPoint(39.974359165059475, 116.28319019456046),
            new GeoPoint(39.97436931053125, 116.28324013658383),
            new GeoPoint(39.97436931053125, 116.28324013658383),
            new GeoPoint(39.97415008982747, 116.28277973019941),
            new GeoPoint(39.97399936079893, 116.28246010162998),
            new GeoPoint(39.97390999469566, 116.28228029957866),
            new GeoPoint(39.973889875089164, 116.28221935696043),
            new GeoPoint(39.97330027546722, 116.28099939141637),
            new GeoPoint(39.97260026501001, 116.27948998901945),
            new GeoPoint(39.972520408645245, 116.27931000868737),
            new GeoPoint(39.97224010196426, 116.27872001465269),
            new GeoPoint(39.972069671770186, 116.27836996880997),
            new GeoPoint(39.97160985829392, 116.27739962765048),
            new GeoPoint(39.9712700586997, 116.27667917979058),
            new GeoPoint(39.97088040049311, 116.27579939041514),
            new GeoPoint(39.970830828032554, 116.27569928951701),
            new GeoPoint(39.97070988835373, 116.27546003776942),
            new GeoPoint(39.97046037488121, 116.27493941740902),
            new GeoPoint(39.97034081311004, 116.27465903629185),
            new GeoPoint(39.97025009450555, 116.2744196822641),
            new GeoPoint(39.97019031338968, 116.27419932079425),
            new GeoPoint(39.97016082621492, 116.2741091728241),
            new GeoPoint(39.970080113845725, 116.27371946505619),
            new GeoPoint(39.97004095855553, 116.27341986993932),
            new GeoPoint(39.97004095855553, 116.27341986993932),
            new GeoPoint(39.969950922233004, 116.27342996760521),
            new GeoPoint(39.969860892320916, 116.27343906330916),
            new GeoPoint(39.96983090112004, 116.27343908881426),
            new GeoPoint(39.969760921682905, 116.27343914841816),
            new GeoPoint(39.969760921682905, 116.27343914841816),
            new GeoPoint(39.96973021630696, 116.27371976204266),
            new GeoPoint(39.969710105024205, 116.27390916200463),
            new GeoPoint(39.96962070337739, 116.27415972772144),
            new GeoPoint(39.96959026741254, 116.2742399062421),
            new GeoPoint(39.969490537705134, 116.27437925195231),
            new GeoPoint(39.96938997924461, 116.27448954006667),
            new GeoPoint(39.96932073609865, 116.27453969017695),
            new GeoPoint(39.9691403727331, 116.27461998931335),
            new GeoPoint(39.96905035315618, 116.27462908352466),
            new GeoPoint(39.96888035266258, 116.27463924954775),
            new GeoPoint(39.96864063241422, 116.2745993889051),
            new GeoPoint(39.968200503561796, 116.27445952620732),
            new GeoPoint(39.96794085103258, 116.27440966653123),
            new GeoPoint(39.96762027448091, 116.2743498439481),
            new GeoPoint(39.967150699480214, 116.274299175048),
            new GeoPoint(39.966480748027195, 116.27432984689011),
            new GeoPoint(39.96642071277869, 116.27433992111413),
            new GeoPoint(39.96529028295675, 116.27448925140857),
            new GeoPoint(39.965150275659234, 116.27449940201694),
            new GeoPoint(39.964960337781314, 116.2744995821845),
            new GeoPoint(39.964870314405026, 116.2745096858672),
            new GeoPoint(39.96462039651714, 116.2745099240173),
            new GeoPoint(39.96365010080012, 116.27462906744722),
            new GeoPoint(39.96304094434535, 116.2746997812397),
            new GeoPoint(39.96178067236878, 116.27483925151154),
            new GeoPoint(39.9615006180976, 116.2748695777121),
            new GeoPoint(39.960930520715564, 116.27492923853936),
            new GeoPoint(39.96034038046749, 116.2749999374073),
            new GeoPoint(39.9598603558792, 116.275039475787),
            new GeoPoint(39.95977033855332, 116.2750495811257),
            new GeoPoint(39.959490242946934, 116.2750899231757),
            new GeoPoint(39.95938023763254, 116.27509904646983),
            new GeoPoint(39.95913018073966, 116.27512934203),
            new GeoPoint(39.958570094389124, 116.27518898953191),
            new GeoPoint(39.95841005565279, 116.27520917919452),
            new GeoPoint(39.9578500605511, 116.2752497939195),
            new GeoPoint(39.95749091179412, 116.27530923929358),
            new GeoPoint(39.956840814624776, 116.27537998429642),
            new GeoPoint(39.95676084603294, 116.27537906086316),
            new GeoPoint(39.955810724322006, 116.2754791352521),
            new GeoPoint(39.955370695488426, 116.27551962000788),
            new GeoPoint(39.95516072150201, 116.27552983684325),
            new GeoPoint(39.95510074134647, 116.27552989442546),
            new GeoPoint(39.95503072101281, 116.27553997647493),
            new GeoPoint(39.95474090800665, 116.2755192225165),
            new GeoPoint(39.954380113899, 116.2754995362832),
            new GeoPoint(39.95409034043509, 116.27546976585788),
            new GeoPoint(39.9539904171223, 116.27545984519061),
            new GeoPoint(39.95391048735236, 116.27544990548546),
            new GeoPoint(39.953800611777886, 116.27542997864434),
            new GeoPoint(39.95358082124337, 116.2753991378471),
            new GeoPoint(39.953510888633346, 116.27538918806502),
            new GeoPoint(39.9534000142691, 116.2753692610646),
            new GeoPoint(39.9532501527375, 116.27534937009794),
            new GeoPoint(39.95286055043815, 116.27528963860951),
            new GeoPoint(39.95274068035697, 116.27526971802543),
            new GeoPoint(39.95262076447406, 116.2752598128731),
            new GeoPoint(39.952390022488004, 116.27521996160802),
            new GeoPoint(39.95183057720579, 116.27513934163898),
            new GeoPoint(39.951750649341946, 116.27512939779001),
            new GeoPoint(39.95148092288263, 116.27508957585938),
            new GeoPoint(39.95123023954783, 116.27503971840613),
            new GeoPoint(39.95111042104471, 116.27500977567017),
            new GeoPoint(39.95098055773316, 116.27498985787831),
            new GeoPoint(39.95075096983989, 116.27491994379622),
            new GeoPoint(39.950680089939056, 116.27489997248519),
            new GeoPoint(39.95004003853852, 116.27474927197045),
            new GeoPoint(39.949630517471505, 116.2746795014321),
            new GeoPoint(39.94939089787756, 116.27461959913713),
            new GeoPoint(39.9492901358603, 116.27457961299692),
            new GeoPoint(39.948920092003426, 116.2744196331155),
            new GeoPoint(39.94882039076336, 116.27436962372268),
            new GeoPoint(39.94872063706343, 116.27432963203226),
            new GeoPoint(39.94859094827815, 116.2742796454464),
            new GeoPoint(39.94852107846669, 116.27425966528638),
            new GeoPoint(39.948420384419364, 116.27420965307851),
            new GeoPoint(39.94829053267529, 116.27418972120016),
            new GeoPoint(39.94807087489261, 116.2741398038681),
            new GeoPoint(39.94804088326738, 116.27413982816653),
            new GeoPoint(39.947940967494574, 116.27412988960843),
            new GeoPoint(39.9478301113153, 116.2741099401352),
            new GeoPoint(39.94774024958039, 116.2740899733627),
            new GeoPoint(39.94746056001064, 116.2740491160868),
            new GeoPoint(39.94729072075807, 116.27402921094289),
            new GeoPoint(39.947220797097074, 116.27401924622292),
            new GeoPoint(39.94700091379333, 116.27400939829201),
            new GeoPoint(39.94682096185026, 116.2740095377122),
            new GeoPoint(39.946700166928956, 116.27397957144812),
            new GeoPoint(39.9463208491556, 116.27387966080093),
            new GeoPoint(39.946280918305824, 116.27386967080987),
            new GeoPoint(39.94610108265912, 116.27384976552477),
            new GeoPoint(39.945990229327705, 116.27382980776112),
            new GeoPoint(39.94587031922074, 116.27381987647387),
            new GeoPoint(39.9457604064972, 116.27380993730183),
            new GeoPoint(39.945540586841545, 116.27378905556526),
            new GeoPoint(39.945320641801935, 116.27378921499152),
            new GeoPoint(39.94519061452279, 116.27379932881792),
            new GeoPoint(39.945080522919966, 116.2738194481348),
            new GeoPoint(39.94484052228588, 116.27382963836324),
            new GeoPoint(39.944710435568936, 116.27384977008663),
            new GeoPoint(39.944590405453745, 116.27385987391847),
            new GeoPoint(39.944470316491255, 116.27387999736379),
            new GeoPoint(39.94435035081819, 116.2738790778783),
            new GeoPoint(39.94382041559927, 116.27388945606934),
            new GeoPoint(39.94350031287639, 116.27391972731304),
            new GeoPoint(39.943030769022755, 116.27385990919277),
            new GeoPoint(39.94287074501499, 116.27387003044531),
            new GeoPoint(39.94281070510004, 116.27387908623442),
            new GeoPoint(39.942740720177405, 116.27387912995161),
            new GeoPoint(39.94237062296541, 116.27390941809712),
            new GeoPoint(39.94223065219358, 116.27390950283605),
            new GeoPoint(39.9421006790864, 116.27390958080196),
            new GeoPoint(39.94206068731295, 116.27390960465137),
            new GeoPoint(39.94182079469557, 116.27389972626905),
            new GeoPoint(39.9418007987318, 116.2738997379696),
            new GeoPoint(39.9417208148192, 116.27389978460464),
            new GeoPoint(39.94162083479889, 116.27389984252146),
            new GeoPoint(39.941520913226555, 116.27388987990042),
            new GeoPoint(39.941161047984735, 116.27387906121797),
            new GeoPoint(39.94110105950055, 116.273879094595),
            new GeoPoint(39.93835053470782, 116.27387945222526),
            new GeoPoint(39.938030405775855, 116.27390964836079),
            new GeoPoint(39.937570237121385, 116.2739499151442),
            new GeoPoint(39.93752024392702, 116.27394993483753),
            new GeoPoint(39.9373612072303, 116.27396001660664),
            new GeoPoint(39.93731021399717, 116.27396003618496),
            new GeoPoint(39.93708113377748, 116.27397916035216),
            new GeoPoint(39.93680105359166, 116.27399930220102),
            new GeoPoint(39.93653091383413, 116.2740294564094),
            new GeoPoint(39.93649091859571, 116.27402947017642),
            new GeoPoint(39.93640087186135, 116.27403952055606),
            new GeoPoint(39.93637087536988, 116.27403953069893),
            new GeoPoint(39.93633088002449, 116.27403954415463),
            new GeoPoint(39.93626083084616, 116.27404958717129),
            new GeoPoint(39.936200837707425, 116.2740496070036),
            new GeoPoint(39.93566055508245, 116.27410989484075),
            new GeoPoint(39.93505117087082, 116.2741892226276),
            new GeoPoint(39.93468087055155, 116.27424943466114),
            new GeoPoint(39.93300090407882, 116.27445016390871),
            new GeoPoint(39.93276076269941, 116.27447925617237),
            new GeoPoint(39.93169102160934, 116.27462966522707),
            new GeoPoint(39.93162097217438, 116.27463969003009),
            new GeoPoint(39.931240828875346, 116.27466977681506),
            new GeoPoint(39.93078058305185, 116.27471989554041),
            new GeoPoint(39.93042033453142, 116.27476999918049),
            new GeoPoint(39.92859077723684, 116.27488016763168),
            new GeoPoint(39.92837072294856, 116.27489017046132),
            new GeoPoint(39.92837072294856, 116.27489017046132),
            new GeoPoint(39.92840063043504, 116.2747098612549),
            new GeoPoint(39.928440940100266, 116.27445941470538),
            new GeoPoint(39.928471134196954, 116.2742400069981),
            new GeoPoint(39.92854065939839, 116.27380014500359),
            new GeoPoint(39.92857062321369, 116.27363981615031),
            new GeoPoint(39.928610613204604, 116.27332013559432),
            new GeoPoint(39.928650973280526, 116.27310967122288),
            new GeoPoint(39.92871138919151, 116.27274984545744),
            new GeoPoint(39.92875050293087, 116.2725894653491),
            new GeoPoint(39.92884063770468, 116.27202005065031),
            new GeoPoint(39.928860547335475, 116.2718997393625),
            new GeoPoint(39.928901025963974, 116.27157989036114),
            new GeoPoint(39.928931497095206, 116.27114970002056),
            new GeoPoint(39.928940580003584, 116.2710193286293),
            new GeoPoint(39.928961333804786, 116.2705800407037),
            new GeoPoint(39.928971530598545, 116.27021994351736),
            new GeoPoint(39.9289712658025, 116.27002934770067),
            new GeoPoint(39.92899130977941, 116.26938927328473),
            new GeoPoint(39.92900115636285, 116.26909929627477),
            new GeoPoint(39.929010737130376, 116.26854938037268),
            new GeoPoint(39.929041715157894, 116.26770929876238),
            new GeoPoint(39.92904104078032, 116.26749950013262),
            new GeoPoint(39.929051165328765, 116.26739911439563),
            new GeoPoint(39.92905151319176, 116.2672796515608),
            new GeoPoint(39.9290511968015, 116.2672194167987),
            new GeoPoint(39.929061367838244, 116.26702967169498),
            new GeoPoint(39.92907121477187, 116.26687003786648),
            new GeoPoint(39.92908157230873, 116.26649954190697),
            new GeoPoint(39.92908111748936, 116.26603963764606),
            new GeoPoint(39.929131015757, 116.26485952339009),
            new GeoPoint(39.929141708612825, 116.26472994244658),
            new GeoPoint(39.92915167446292, 116.26442958088076),
            new GeoPoint(39.9291511349554, 116.26394936218912),
            new GeoPoint(39.929171740543744, 116.26346909444143),
            new GeoPoint(39.92918094114539, 116.26323999560825),
            new GeoPoint(39.92919090055051, 116.26295963619873),
            new GeoPoint(39.92920161770405, 116.26269936000229),
            new GeoPoint(39.9292016288184, 116.26255966932091),
            new GeoPoint(39.92922174399751, 116.26213956987864),
            new GeoPoint(39.929231541518185, 116.26194960945347),
            new GeoPoint(39.92927131740093, 116.26122990995422),
            new GeoPoint(39.92931131384269, 116.2601290739296),
            new GeoPoint(39.929311672291135, 116.25997926393781),
            new GeoPoint(39.92932083861787, 116.25977917675671),
            new GeoPoint(39.92934094376477, 116.25921005021063),
            new GeoPoint(39.929350743278086, 116.25872937173652),
            new GeoPoint(39.92938108695432, 116.25780010273515),
            new GeoPoint(39.92939092918578, 116.25763012682698),
            new GeoPoint(39.9294006442639, 116.25734950765587),
            new GeoPoint(39.92941105213852, 116.25702965054286),
            new GeoPoint(39.929411076386614, 116.25696929875009),
            new GeoPoint(39.92942096794432, 116.25679930587835),
            new GeoPoint(39.92943057256182, 116.25652972461266),
            new GeoPoint(39.92943066073923, 116.25634966392468),
            new GeoPoint(39.92943052513815, 116.25629936702674),
            new GeoPoint(39.92947075373423, 116.25542013753147),
            new GeoPoint(39.929481250558645, 116.25521993673769),
            new GeoPoint(39.92951066973931, 116.25457001526999),
            new GeoPoint(39.92953110926394, 116.25414946045206),
            new GeoPoint(39.92953076988214, 116.25399954657566),
            new GeoPoint(39.92954050927295, 116.25378926239941),
            new GeoPoint(39.92956035373086, 116.25334956842973),
            new GeoPoint(39.92957107345273, 116.25330932145972),
            new GeoPoint(39.92957075640216, 116.25315939990381),
            new GeoPoint(39.92957045922493, 116.25312015848866),
            new GeoPoint(39.92957044279795, 116.25300947716138),
            new GeoPoint(39.92957074056722, 116.25277000094519),
            new GeoPoint(39.92957054868878, 116.25266937987452),
            new GeoPoint(39.929571073295605, 116.25264019969067),
            new GeoPoint(39.9295705210345, 116.2525597023973),
            new GeoPoint(39.92957024520726, 116.2525194536461),
            new GeoPoint(39.92957067603399, 116.25243996218332),
            new GeoPoint(39.92957062439062, 116.25210991898078),
            new GeoPoint(39.92956056818818, 116.25155950311223),
            new GeoPoint(39.929560827569034, 116.25137938353421),
            new GeoPoint(39.929560827569034, 116.25137938353421),
            new GeoPoint(39.92966999223639, 116.25137032931443),
            new GeoPoint(39.92971999249925, 116.2513703300666),
            new GeoPoint(39.92979082885605, 116.25137938722109),
            new GeoPoint(39.92999046491785, 116.2513995133226),
            new GeoPoint(39.93024073585249, 116.25143976183712),
            new GeoPoint(39.93060018678194, 116.25146994132959),
            new GeoPoint(39.93060018678194, 116.25146994132959),
            new GeoPoint(39.93060082588668, 116.25137937836445),
            new GeoPoint(39.93059051518763, 116.25101008130841),
            new GeoPoint(39.93067339966611, 116.251011456217),
            new GeoPoint(39.930678441176056, 116.2510141034486),
            new GeoPoint(39.930678441176056, 116.2510141034486),
            new GeoPoint(39.930678441176056, 116.2510141034486),
            new GeoPoint(39.930678441176056, 116.2510141034486),
    };
    /**
     * One Location is reused for every route fix. Each point overwrites its fields and extras.
     */
    Location mockLocation = new Location("gps");


    /**
     * The route has twelve legs that alternate forward and backward through points. Its length is
     * 12 × points.length, and it ends back at the first point. Each turn repeats the end point
     * back to back. The same GeoPoint objects are shared, not copied. The array has a fixed size,
     * while startMock adds to its list, so pass a resizable copy such as new
     * ArrayList<>(Arrays.asList(route)).
     */
    public GeoPoint[] buildLoopRoute() {
        int groupCount = 12;
        GeoPoint[] loopList = new GeoPoint[points.length * groupCount];

        // 共 12 段，正序与倒序交替添加原数组的元素
        // first-->last
        for (int i = 0; i < points.length; i++) {
            loopList[i] = points[i];
        }
        // last-->first
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 1 + i] = points[points.length - 1 - i];
        }
        // first-->last
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 2 + i] = points[i];
        }
        // last-->first
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 3 + i] = points[points.length - 1 - i];
        }
        // first-->last
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 4 + i] = points[i];
        }
        // last-->first
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 5 + i] = points[points.length - 1 - i];
        }
        // first-->last
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 6 + i] = points[i];
        }
        // last-->first
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 7 + i] = points[points.length - 1 - i];
        }
        // first-->last
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 8 + i] = points[i];
        }
        // last-->first
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 9 + i] = points[points.length - 1 - i];
        }
        // first-->last
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 10 + i] = points[i];
        }
        // last-->first
        for (int i = 0; i < points.length; i++) {
            loopList[points.length * 11 + i] = points[points.length - 1 - i];
        }
        return loopList;
    }

    /**
     * This finds the destination point on a sphere of mean radius 6371 km, along an initial
     * bearing in degrees clockwise from north. For example, 0.2 km is an angular distance of 0.2 /
     * 6371 ≈ 3.14e-5 rad. The input is left unchanged. The copy keeps the input's other fields,
     * and only latitude and longitude are replaced.
     */
    public Location offsetLocation(Location location, double distanceKm, double directionDegrees) {
        double earthRadius = 6371.0; // 地球半径（km）
        double lat = Math.toRadians(location.getLatitude()); // 转弧度
        double lon = Math.toRadians(location.getLongitude());
        double distance = distanceKm / earthRadius; // 角距离（弧度）
        double bearing = Math.toRadians(directionDegrees); // 方向角转弧度

        // 计算终点坐标（弧度）
        double latEnd = Math.asin(
                Math.sin(lat) * Math.cos(distance) +
                        Math.cos(lat) * Math.sin(distance) * Math.cos(bearing)
        );

        double lonEnd = lon + Math.atan2(
                Math.sin(bearing) * Math.sin(distance) * Math.cos(lat),
                Math.cos(distance) - Math.sin(lat) * Math.sin(latEnd)
        );

        // 弧度转角度
        latEnd = Math.toDegrees(latEnd);
        lonEnd = Math.toDegrees(lonEnd);

        Location newLocation = new Location(location);
        newLocation.setLatitude(latEnd);
        newLocation.setLongitude(lonEnd);
        return newLocation;
    }


    class LatLng {
        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        double latitude;
        double longitude;

        /**
         * This prints the point as a constructor call in source form.
         */
        @Override
        @NonNull
        public String toString() {
            return "new LwkLocation(" + latitude + "," + longitude + ")";
        }
    }

    /**
     * This is the shortest hold between published route fixes. Shorter hops are thinned or raised
     * to it.
     */
    final int intervalMillis = 1500;

    private LocationMockUtils() {
    }

    /**
     * stopMock sets instance to null, so after a run ends this returns a new object with no thread
     * and no location manager.
     */
    public static LocationMockUtils getInstance() {
        if (instance == null) {
            instance = new LocationMockUtils();
        }
        return instance;
    }

    /**
     * Points are linear steps in WGS-84 longitude and latitude, one per 1000 ms of travel at
     * speedKmh. For example, 100 m at 36 km/h takes 10000 ms. t from 0 to 9000 gives 10 points;
     * dropping the first (p1 itself) and the last leaves 8, at 10 m to 80 m from p1. p2 is never
     * included, and every result takes p1's coordinate type.
     */
    public ArrayList<GeoPoint> interpolatePoints(GeoPoint p1, GeoPoint p2, double distance, float speedKmh) {
        ArrayList<GeoPoint> result = new ArrayList<>();
        double[] _p1 = new double[2];
        double[] _p2 = new double[2];

        // 根据地图类型转换经纬度，如果是 gcj02 则转换为 WGS84
        String coordType1 = p1.coordType;
        if (coordType1.equals("gcj02")) {
            _p1 = CoordConverter.gcj02ToWgs84(p1.longitude, p1.latitude);
        } else {
            // 如果 p1 不是 gcj02，就不转换了
            _p1[0] = p1.longitude;
            _p1[1] = p1.latitude;
        }
        String coordType2 = p2.coordType;
        if (coordType2.equals("gcj02")) {
            _p2 = CoordConverter.gcj02ToWgs84(p2.longitude, p2.latitude);
        } else {
            // 如果 p2 不是 gcj02，就不转换了
            _p2[0] = p2.longitude;
            _p2[1] = p2.latitude;
        }

        // Dividing speedKmh by 3.6 gives m/s. The product is truncated to whole milliseconds.
        long duration =
                (long) ((distance) / (speedKmh / 3.6f) * 1000); // 时间（毫秒），距离除以速度

        double deltaLat = _p2[1] - _p1[1];
        double deltaLon = _p2[0] - _p1[0];

        for (long t = 0; t < duration; t += 1000) {
            double f = t * 1.0 / duration;
            double lat = _p1[1] + f * deltaLat;
            double lon = _p1[0] + f * deltaLon;

            // 如果原始地图类型为 gcj02，则把插值结果转换回 gcj02
            if (coordType1.equals("gcj02")) {
                double[] gcj02 = CoordConverter.wgs84ToGcj02(lon, lat);
                // When the back conversion returns null, the WGS-84 values are used, still
                // labelled with p1's type.
                if (gcj02 == null) {
                    gcj02 = new double[]{lon, lat};
                }
                result.add(new GeoPoint(gcj02[1], gcj02[0], coordType1));
            } else {
                result.add(new GeoPoint(lat, lon, coordType1));
            }

        }
        // With two or fewer points nothing is dropped, so p1 itself may come back as the first
        // result.
        if (result.size() > 2) {
            result.remove(0);
            result.remove(result.size() - 1);
        }
        if (DebugFlags.isDebug()) {
            Log.e(LOG_TAG, "mock gps getInterPolLocation size:" + result.size() + " distance:" + distance + " speed:" + speedKmh + " km/h");
        }
        return result;
    }


    Thread mockThread = null;
    double altitude = 100;
    double speedCurrent = 0;
    private Bundle extras = new Bundle();
    boolean mockActive = false;

    /**
     * onFinished runs on the mock thread, only after the whole list, including the padded end
     * points, was played. It is not called when the loop ends early through its catch.
     */
    public interface MockFinishListener {
        void onFinished();
    }

    // 是否允许在两点间插值
    static boolean isJumpAllowed(LocationMockUtils locationMockUtils) {
        // checkJumpAllowed returns true, so every gap above sleepThreshold is interpolated.
        return locationMockUtils.checkJumpAllowed();
    }
}
