package parcel;

/**
 * Stand-in for Play Services' parcel helper class as MultiTypeHolder names it; only the member
 * read.
 */
public class ParcelHelper {
    public static final int flag = 0;
}
