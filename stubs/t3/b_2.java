package t3;

/** Stand-in for the ads SDK's initialization status; the stand-in SDK has no adapters to report. */
public class b_2 {
}
