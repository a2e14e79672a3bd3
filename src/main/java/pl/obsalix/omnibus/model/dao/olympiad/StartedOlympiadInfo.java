package pl.obsalix.omnibus.model.dao.olympiad;

import wc.f;

public final class StartedOlympiadInfo implements wc.c_2<StartedOlympiad> {

  public static final StartedOlympiadCursor.Factory cursorFactory = new StartedOlympiadCursor.Factory();

  public static final StartedOlympiadIdGetter idGetter = new StartedOlympiadIdGetter();

  /**
   * INSTANCE must stay above id and the static block. Static fields initialize in text order, and
   * both pass it to their properties.
   */
  public static final StartedOlympiadInfo INSTANCE = new StartedOlympiadInfo();

  public static final f<StartedOlympiad> id = new f<>(INSTANCE, 0, 1);

  public static final f<StartedOlympiad> userId;

  public static final f<StartedOlympiad>[] properties;

  static {
    f<StartedOlympiad> unixStartTime = new f<>(INSTANCE, 1, 6, "unixStartTime");
    userId = new f<>(INSTANCE, 2, 8, "userId");
    // Order follows the second arguments 0 to 2. The third arguments 6 and 8 match
    // StartedOlympiadCursor.
    properties = new f[]{id, unixStartTime, userId};
  }

  // id getter
  @Override
  public yc.b_2<StartedOlympiad> h() {
    return idGetter;
  }

  // all properties
  @Override
  public f<StartedOlympiad>[] i() {
    return properties;
  }

  // entity class
  @Override
  public Class<StartedOlympiad> j() {
    return StartedOlympiad.class;
  }

  // entity name
  @Override
  public String l() {
    return "StartedOlympiad";
  }

  // cursor factory
  @Override
  public yc.a_2<StartedOlympiad> n() {
    return cursorFactory;
  }

  // entity id
  @Override
  public int o() {
    return 24;
  }

  public static final class StartedOlympiadIdGetter implements yc.b_2<StartedOlympiad> {
    @Override
    public long a(StartedOlympiad object) {
      return object.getId();
    }
  }
}
