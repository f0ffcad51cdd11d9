package tr.gov.dorvonia.isbikeNew.custom.utils;

public class MesafeUtils
{

    // Haversine distance between two lon/lat points, in kilometres; each point is given longitude first
    public static Double mesafeHesapla(Double lon1, Double lat1, Double lon2, Double lat2)
    {
        // With radius 6378.16 km, one degree of latitude gives 6378.16 × π/180 ≈ 111.3 km. Any
        // null argument throws when it is unboxed.
        double yaricap = 6378.16;
        double dLon = Radians(lon2 - lon1);
        double dLat = Radians(lat2 - lat1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Radians(lat1)) * Math.cos(Radians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return yaricap * c;
    }

    private static double Radians(double x)
    {
        return x * Math.PI / 180;
    }
}
