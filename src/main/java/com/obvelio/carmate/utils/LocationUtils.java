/*
 * Keeps one process-wide location in static fields. requestLocation fills it from the newest
 * last-known fix of the enabled providers; when there is none, it registers a listener on the
 * network or GPS provider that stores the first update and then unregisters itself. getLocation
 * reverse-geocodes that location with the platform Geocoder and caches the address per Location
 * object. getProvince and getCity match names against the bundled area tree. requestLocation is
 * synchronized on the class, and the listener and the address cache lock the same monitor.
 */
package com.obvelio.carmate.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obvelio.carmate.MyApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 基于系统 LocationManager 的定位：requestLocation 取最近一次位置或请求定位更新，
 * getLocation 把位置反查为地址（省、市），再由 getProvince/getCity 对应到省市区数据。
 */
public class LocationUtils {

    /**
     * volatile because the listener writes it on the main looper while getLocation may read it on
     * a worker thread.
     */
    private static volatile Location sLocation;
    /** 上一次反查的位置和地址，位置不变时不再重复反查 */
    private static Location sGeocodedLocation;
    /**
     * Paired with sGeocodedLocation; both are read and written only under the class lock.
     */
    private static Address sAddress;
    /**
     * Pending listener. It is non-null only while an update request is registered, which keeps a
     * second request from being registered.
     */
    private static LocationListener sListener;

    /**
     * 请求定位。没有定位权限时不做任何事。
     *
     * @param restart true 时丢弃之前的位置和未完成的定位请求，重新开始；false 时保留正在进行的请求
     */
    public static synchronized void requestLocation(Context context, boolean restart) {
        // Obtained from the application context because the long-lived listener captures this
        // manager.
        final LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The restart step runs before the permission check, so the old location and listener are
        // dropped even without permission.
        if (restart) {
            sLocation = null;
            if (sListener != null) {
                manager.removeUpdates(sListener);
                sListener = null;
            }
        }
        if (!hasPermission(context)) {
            return;
        }
        try {
            // 先取各个可用定位源最近一次的位置，取时间最新的
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp; with restart false, a stored location
                // can still be replaced by a newer last-known one.
                if (last != null && (sLocation == null || last.getTime() > sLocation.getTime())) {
                    sLocation = last;
                }
            }
            // Stops when a location is already available or a request is still pending, so
            // repeated calls do not stack listeners.
            if (sLocation != null || sListener != null) {
                return;
            }
            String provider;
            // Network is preferred when both providers are enabled; with neither enabled no
            // request is made and sLocation stays null.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else {
                return;
            }
            sListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Stored before locking; the volatile field makes it visible to other threads.
                    sLocation = location;
                    synchronized (LocationUtils.class) {
                        manager.removeUpdates(this);
                        // Identity check, so a listener that was replaced by a restart does not
                        // clear the newer listener.
                        if (sListener == this) {
                            sListener = null;
                        }
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // 1000 ms minimum interval and 0 m minimum distance. Callbacks run on the main looper,
            // so the calling thread needs no looper of its own.
            manager.requestLocationUpdates(provider, 1000, 0, sListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // The permission was lost between the check and the call; forgetting the listener lets
            // a later call try again.
            sListener = null;
        }
    }

    /**
     * 当前位置对应的地址；还没有位置或反查失败时返回 null。反查可能访问网络，应在子线程调用。
     */
    @SuppressWarnings("deprecation")
    public static Address getLocation(Context context) {
        // Read once into a local, so the checks and the geocoding use the same fix even if the
        // listener replaces sLocation in the meantime.
        Location location = sLocation;
        if (location == null || !Geocoder.isPresent()) {
            return null;
        }
        synchronized (LocationUtils.class) {
            // The cache hits only for the identical Location object; a new fix at the same
            // coordinates is geocoded again.
            if (location == sGeocodedLocation && sAddress != null) {
                return sAddress;
            }
        }
        try {
            // Asks for at most one result, with a Chinese locale so the returned names can be
            // matched against the area data.
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            synchronized (LocationUtils.class) {
                sGeocodedLocation = location;
                sAddress = addresses.get(0);
                return sAddress;
            }
        } catch (IOException | IllegalArgumentException e) {
            // I/O failure or out-of-range coordinates give null instead of an exception.
            return null;
        }
    }

    /**
     * 按名称查找省份，例如 "河南省" 或 "河南"；找不到时返回 null
     */
    public PickerUtils.AreaBean getProvince(String provinceName) {
        // Area data is loaded through the application instance, so no caller context is needed.
        return findByName(PickerUtils.getAreas(MyApplication.mApplication), provinceName);
    }

    /**
     * 在省份下按名称查找城市，例如 "郑州市"；找不到时返回 null
     */
    public PickerUtils.AreaBean getCity(Context context, PickerUtils.AreaBean province, String cityName) {
        if (province == null || province.children == null) {
            return null;
        }
        return findByName(province.children, cityName);
    }

    private static PickerUtils.AreaBean findByName(List<PickerUtils.AreaBean> areas, String name) {
        // A null or empty name returns null; an empty prefix would otherwise match the first
        // entry.
        if (areas == null || TextUtils.isEmpty(name)) {
            return null;
        }
        // Prefix match in both directions, and the first hit in list order wins: "河南" matches a
        // stored "河南省", and "河南省" matches a stored "河南".
        for (PickerUtils.AreaBean area : areas) {
            // 名称可能带或不带 "省"、"市" 等后缀
            if (area.name != null && (area.name.startsWith(name) || name.startsWith(area.name))) {
                return area;
            }
        }
        return null;
    }

    private static boolean hasPermission(Context context) {
        // Either fine or coarse location permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
