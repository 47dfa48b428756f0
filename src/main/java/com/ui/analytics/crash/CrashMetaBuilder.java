package com.ui.analytics.crash;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import com.ui.analytics.core.BuildException;
import com.ui.analytics.core.NullValueException;
import org.immutables.value.Generated;

@Generated(from = "CrashMeta", generator = "Immutables")
public final class CrashMetaBuilder {
  private static final long INIT_BIT_PRODUCT_LINE = 0x1L;
  private static final long INIT_BIT_CONTROLLER_VERSION = 0x2L;
  private static final long INIT_BIT_BOMREV = 0x4L;
  private static final long INIT_BIT_ARCHITECTURE = 0x8L;
  private static final long INIT_BIT_FIRMWARE_VERSION = 0x10L;
  private static final long INIT_BIT_ANONYMOUS_DEVICE_ID = 0x20L;
  private static final long OPT_BIT_MODEL = 0x1L;
  private static final long OPT_BIT_ANONYMOUS_SITE_ID = 0x2L;
  private static final long OPT_BIT_ANONYMOUS_CONTROLLER_ID = 0x4L;
  private static final long OPT_BIT_CMD = 0x8L;
  private static final long OPT_BIT_LOAD_AVERAGE = 0x10L;
  private static final long OPT_BIT_UP_TIME = 0x20L;
  // A bit stays set here until its required attribute has been given
  private long initBits = 0x3fL;
  private long optBits;

  private String productLine;
  private String controllerVersion;
  private String bomrev;
  private String architecture;
  private String firmwareVersion;
  private String anonymousDeviceId;
  private String model;
  private String anonymousSiteId;
  private String anonymousControllerId;
  private String cmd;
  private String loadAverage;
  private Float upTime;

  public final CrashMetaBuilder productLine(String productLine) {
    checkNotAlreadySet(isProductLineSet(), "productLine");
    this.productLine = requireNonNull(productLine, "productLine");
    initBits &= ~INIT_BIT_PRODUCT_LINE;
    return this;
  }

  public final CrashMetaBuilder controllerVersion(String controllerVersion) {
    checkNotAlreadySet(isControllerVersionSet(), "controllerVersion");
    this.controllerVersion = requireNonNull(controllerVersion, "controllerVersion");
    initBits &= ~INIT_BIT_CONTROLLER_VERSION;
    return this;
  }

  public final CrashMetaBuilder bomrev(String bomrev) {
    checkNotAlreadySet(isBomrevSet(), "bomrev");
    this.bomrev = requireNonNull(bomrev, "bomrev");
    initBits &= ~INIT_BIT_BOMREV;
    return this;
  }

  public final CrashMetaBuilder architecture(String architecture) {
    checkNotAlreadySet(isArchitectureSet(), "architecture");
    this.architecture = requireNonNull(architecture, "architecture");
    initBits &= ~INIT_BIT_ARCHITECTURE;
    return this;
  }

  public final CrashMetaBuilder firmwareVersion(String firmwareVersion) {
    checkNotAlreadySet(isFirmwareVersionSet(), "firmwareVersion");
    this.firmwareVersion = requireNonNull(firmwareVersion, "firmwareVersion");
    initBits &= ~INIT_BIT_FIRMWARE_VERSION;
    return this;
  }

  public final CrashMetaBuilder anonymousDeviceId(String anonymousDeviceId) {
    checkNotAlreadySet(isAnonymousDeviceIdSet(), "anonymousDeviceId");
    this.anonymousDeviceId = requireNonNull(anonymousDeviceId, "anonymousDeviceId");
    initBits &= ~INIT_BIT_ANONYMOUS_DEVICE_ID;
    return this;
  }

  public final CrashMetaBuilder model(String model) {
    checkNotAlreadySet(isModelSet(), "model");
    this.model = requireNonNull(model, "model");
    optBits |= OPT_BIT_MODEL;
    return this;
  }

  public final CrashMetaBuilder model(Optional<String> model) {
    checkNotAlreadySet(isModelSet(), "model");
    this.model = model.orElse(null);
    optBits |= OPT_BIT_MODEL;
    return this;
  }

  public final CrashMetaBuilder anonymousSiteId(String anonymousSiteId) {
    checkNotAlreadySet(isAnonymousSiteIdSet(), "anonymousSiteId");
    this.anonymousSiteId = requireNonNull(anonymousSiteId, "anonymousSiteId");
    optBits |= OPT_BIT_ANONYMOUS_SITE_ID;
    return this;
  }

  public final CrashMetaBuilder anonymousSiteId(Optional<String> anonymousSiteId) {
    checkNotAlreadySet(isAnonymousSiteIdSet(), "anonymousSiteId");
    this.anonymousSiteId = anonymousSiteId.orElse(null);
    optBits |= OPT_BIT_ANONYMOUS_SITE_ID;
    return this;
  }

  public final CrashMetaBuilder anonymousControllerId(String anonymousControllerId) {
    checkNotAlreadySet(isAnonymousControllerIdSet(), "anonymousControllerId");
    this.anonymousControllerId = requireNonNull(anonymousControllerId, "anonymousControllerId");
    optBits |= OPT_BIT_ANONYMOUS_CONTROLLER_ID;
    return this;
  }

  public final CrashMetaBuilder anonymousControllerId(Optional<String> anonymousControllerId) {
    checkNotAlreadySet(isAnonymousControllerIdSet(), "anonymousControllerId");
    this.anonymousControllerId = anonymousControllerId.orElse(null);
    optBits |= OPT_BIT_ANONYMOUS_CONTROLLER_ID;
    return this;
  }

  public final CrashMetaBuilder cmd(String cmd) {
    checkNotAlreadySet(isCmdSet(), "cmd");
    this.cmd = requireNonNull(cmd, "cmd");
    optBits |= OPT_BIT_CMD;
    return this;
  }

  public final CrashMetaBuilder cmd(Optional<String> cmd) {
    checkNotAlreadySet(isCmdSet(), "cmd");
    this.cmd = cmd.orElse(null);
    optBits |= OPT_BIT_CMD;
    return this;
  }

  public final CrashMetaBuilder loadAverage(String loadAverage) {
    checkNotAlreadySet(isLoadAverageSet(), "loadAverage");
    this.loadAverage = requireNonNull(loadAverage, "loadAverage");
    optBits |= OPT_BIT_LOAD_AVERAGE;
    return this;
  }

  public final CrashMetaBuilder loadAverage(Optional<String> loadAverage) {
    checkNotAlreadySet(isLoadAverageSet(), "loadAverage");
    this.loadAverage = loadAverage.orElse(null);
    optBits |= OPT_BIT_LOAD_AVERAGE;
    return this;
  }

  public final CrashMetaBuilder upTime(float upTime) {
    checkNotAlreadySet(isUpTimeSet(), "upTime");
    this.upTime = upTime;
    optBits |= OPT_BIT_UP_TIME;
    return this;
  }

  public final CrashMetaBuilder upTime(Optional<Float> upTime) {
    checkNotAlreadySet(isUpTimeSet(), "upTime");
    this.upTime = upTime.orElse(null);
    optBits |= OPT_BIT_UP_TIME;
    return this;
  }

  public CrashMeta build() {
    validateBuildable();
    return new CrashMetaValue(productLine,
        controllerVersion,
        bomrev,
        architecture,
        firmwareVersion,
        anonymousDeviceId,
        model,
        anonymousSiteId,
        anonymousControllerId,
        cmd,
        loadAverage,
        upTime);
  }

  private boolean isModelSet() {
    return (optBits & OPT_BIT_MODEL) != 0;
  }

  private boolean isAnonymousSiteIdSet() {
    return (optBits & OPT_BIT_ANONYMOUS_SITE_ID) != 0;
  }

  private boolean isAnonymousControllerIdSet() {
    return (optBits & OPT_BIT_ANONYMOUS_CONTROLLER_ID) != 0;
  }

  private boolean isCmdSet() {
    return (optBits & OPT_BIT_CMD) != 0;
  }

  private boolean isLoadAverageSet() {
    return (optBits & OPT_BIT_LOAD_AVERAGE) != 0;
  }

  private boolean isUpTimeSet() {
    return (optBits & OPT_BIT_UP_TIME) != 0;
  }

  private boolean isProductLineSet() {
    return (initBits & INIT_BIT_PRODUCT_LINE) == 0;
  }

  private boolean isControllerVersionSet() {
    return (initBits & INIT_BIT_CONTROLLER_VERSION) == 0;
  }

  private boolean isBomrevSet() {
    return (initBits & INIT_BIT_BOMREV) == 0;
  }

  private boolean isArchitectureSet() {
    return (initBits & INIT_BIT_ARCHITECTURE) == 0;
  }

  private boolean isFirmwareVersionSet() {
    return (initBits & INIT_BIT_FIRMWARE_VERSION) == 0;
  }

  private boolean isAnonymousDeviceIdSet() {
    return (initBits & INIT_BIT_ANONYMOUS_DEVICE_ID) == 0;
  }

  private static void checkNotAlreadySet(boolean isSet, String name) {
    if (isSet) {
      throw new IllegalStateException("Builder of CrashMeta is strict, attribute is already set: ".concat(name));
    }
  }

  private void validateBuildable() {
    if (initBits != 0) {
      throw new BuildException(missingAttributesMessage());
    }
  }

  private String missingAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if (!isProductLineSet()) attributes.add("productLine");
    if (!isControllerVersionSet()) attributes.add("controllerVersion");
    if (!isBomrevSet()) attributes.add("bomrev");
    if (!isArchitectureSet()) attributes.add("architecture");
    if (!isFirmwareVersionSet()) attributes.add("firmwareVersion");
    if (!isAnonymousDeviceIdSet()) attributes.add("anonymousDeviceId");
    return "Cannot build CrashMeta, some of required attributes are not set " + attributes;
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullValueException(message);
    }
    return object;
  }

  @Generated(from = "CrashMeta", generator = "Immutables")
  static final class CrashMetaValue implements CrashMeta {
    private final String productLine;
    private final String controllerVersion;
    private final String bomrev;
    private final String architecture;
    private final String firmwareVersion;
    private final String anonymousDeviceId;
    private final transient String uModel;
    private final String model;
    private final String anonymousSiteId;
    private final String anonymousControllerId;
    private final String cmd;
    private final String loadAverage;
    private final Float upTime;

    private CrashMetaValue(
        String productLine,
        String controllerVersion,
        String bomrev,
        String architecture,
        String firmwareVersion,
        String anonymousDeviceId,
        String model,
        String anonymousSiteId,
        String anonymousControllerId,
        String cmd,
        String loadAverage,
        Float upTime) {
      this.productLine = productLine;
      this.controllerVersion = controllerVersion;
      this.bomrev = bomrev;
      this.architecture = architecture;
      this.firmwareVersion = firmwareVersion;
      this.anonymousDeviceId = anonymousDeviceId;
      this.model = model;
      this.anonymousSiteId = anonymousSiteId;
      this.anonymousControllerId = anonymousControllerId;
      this.cmd = cmd;
      this.loadAverage = loadAverage;
      this.upTime = upTime;
      this.uModel = requireNonNull(CrashMeta.super.getUModel(), "uModel");
    }

    @Override
    public String getProductLine() {
      return productLine;
    }

    @Override
    public String getControllerVersion() {
      return controllerVersion;
    }

    @Override
    public String getBomrev() {
      return bomrev;
    }

    @Override
    public String getArchitecture() {
      return architecture;
    }

    @Override
    public String getFirmwareVersion() {
      return firmwareVersion;
    }

    @Override
    public String getAnonymousDeviceId() {
      return anonymousDeviceId;
    }

    @Override
    public String getUModel() {
      return uModel;
    }

    @Override
    public Optional<String> getModel() {
      return Optional.ofNullable(model);
    }

    @Override
    public Optional<String> getAnonymousSiteId() {
      return Optional.ofNullable(anonymousSiteId);
    }

    @Override
    public Optional<String> getAnonymousControllerId() {
      return Optional.ofNullable(anonymousControllerId);
    }

    @Override
    public Optional<String> getCmd() {
      return Optional.ofNullable(cmd);
    }

    @Override
    public Optional<String> getLoadAverage() {
      return Optional.ofNullable(loadAverage);
    }

    @Override
    public Optional<Float> getUpTime() {
      return Optional.ofNullable(upTime);
    }

    public final CrashMetaValue withProductLine(String value) {
      String newValue = requireNonNull(value, "productLine");
      if (this.productLine.equals(newValue)) return this;
      return new CrashMetaValue(
          newValue,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withControllerVersion(String value) {
      String newValue = requireNonNull(value, "controllerVersion");
      if (this.controllerVersion.equals(newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          newValue,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withBomrev(String value) {
      String newValue = requireNonNull(value, "bomrev");
      if (this.bomrev.equals(newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          newValue,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withArchitecture(String value) {
      String newValue = requireNonNull(value, "architecture");
      if (this.architecture.equals(newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          newValue,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withFirmwareVersion(String value) {
      String newValue = requireNonNull(value, "firmwareVersion");
      if (this.firmwareVersion.equals(newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          newValue,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withAnonymousDeviceId(String value) {
      String newValue = requireNonNull(value, "anonymousDeviceId");
      if (this.anonymousDeviceId.equals(newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          newValue,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withModel(String value) {
      String newValue = requireNonNull(value, "model");
      if (Objects.equals(this.model, newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          newValue,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withModel(Optional<String> optional) {
      String value = optional.orElse(null);
      if (Objects.equals(this.model, value)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          value,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withAnonymousSiteId(String value) {
      String newValue = requireNonNull(value, "anonymousSiteId");
      if (Objects.equals(this.anonymousSiteId, newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          newValue,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withAnonymousSiteId(Optional<String> optional) {
      String value = optional.orElse(null);
      if (Objects.equals(this.anonymousSiteId, value)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          value,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withAnonymousControllerId(String value) {
      String newValue = requireNonNull(value, "anonymousControllerId");
      if (Objects.equals(this.anonymousControllerId, newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          newValue,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withAnonymousControllerId(Optional<String> optional) {
      String value = optional.orElse(null);
      if (Objects.equals(this.anonymousControllerId, value)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          value,
          this.cmd,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withCmd(String value) {
      String newValue = requireNonNull(value, "cmd");
      if (Objects.equals(this.cmd, newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          newValue,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withCmd(Optional<String> optional) {
      String value = optional.orElse(null);
      if (Objects.equals(this.cmd, value)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          value,
          this.loadAverage,
          this.upTime);
    }

    public final CrashMetaValue withLoadAverage(String value) {
      String newValue = requireNonNull(value, "loadAverage");
      if (Objects.equals(this.loadAverage, newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          newValue,
          this.upTime);
    }

    public final CrashMetaValue withLoadAverage(Optional<String> optional) {
      String value = optional.orElse(null);
      if (Objects.equals(this.loadAverage, value)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          value,
          this.upTime);
    }

    public final CrashMetaValue withUpTime(float value) {
      Float newValue = value;
      if (Objects.equals(this.upTime, newValue)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          newValue);
    }

    public final CrashMetaValue withUpTime(Optional<Float> optional) {
      Float value = optional.orElse(null);
      if (Objects.equals(this.upTime, value)) return this;
      return new CrashMetaValue(
          this.productLine,
          this.controllerVersion,
          this.bomrev,
          this.architecture,
          this.firmwareVersion,
          this.anonymousDeviceId,
          this.model,
          this.anonymousSiteId,
          this.anonymousControllerId,
          this.cmd,
          this.loadAverage,
          value);
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof CrashMetaValue
          && equalTo(0, (CrashMetaValue) another);
    }

    private boolean equalTo(int synthetic, CrashMetaValue another) {
      return productLine.equals(another.productLine)
          && controllerVersion.equals(another.controllerVersion)
          && bomrev.equals(another.bomrev)
          && architecture.equals(another.architecture)
          && firmwareVersion.equals(another.firmwareVersion)
          && anonymousDeviceId.equals(another.anonymousDeviceId)
          && uModel.equals(another.uModel)
          && Objects.equals(model, another.model)
          && Objects.equals(anonymousSiteId, another.anonymousSiteId)
          && Objects.equals(anonymousControllerId, another.anonymousControllerId)
          && Objects.equals(cmd, another.cmd)
          && Objects.equals(loadAverage, another.loadAverage)
          && Objects.equals(upTime, another.upTime);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + productLine.hashCode();
      h += (h << 5) + controllerVersion.hashCode();
      h += (h << 5) + bomrev.hashCode();
      h += (h << 5) + architecture.hashCode();
      h += (h << 5) + firmwareVersion.hashCode();
      h += (h << 5) + anonymousDeviceId.hashCode();
      h += (h << 5) + uModel.hashCode();
      h += (h << 5) + Objects.hashCode(model);
      h += (h << 5) + Objects.hashCode(anonymousSiteId);
      h += (h << 5) + Objects.hashCode(anonymousControllerId);
      h += (h << 5) + Objects.hashCode(cmd);
      h += (h << 5) + Objects.hashCode(loadAverage);
      h += (h << 5) + Objects.hashCode(upTime);
      return h;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("CrashMeta{");
      builder.append("productLine=").append(productLine);
      builder.append(", ");
      builder.append("controllerVersion=").append(controllerVersion);
      builder.append(", ");
      builder.append("bomrev=").append(bomrev);
      builder.append(", ");
      builder.append("architecture=").append(architecture);
      builder.append(", ");
      builder.append("firmwareVersion=").append(firmwareVersion);
      builder.append(", ");
      builder.append("anonymousDeviceId=").append(anonymousDeviceId);
      builder.append(", ");
      builder.append("uModel=").append(uModel);
      if (model != null) {
        builder.append(", ");
        builder.append("model=").append(model);
      }
      if (anonymousSiteId != null) {
        builder.append(", ");
        builder.append("anonymousSiteId=").append(anonymousSiteId);
      }
      if (anonymousControllerId != null) {
        builder.append(", ");
        builder.append("anonymousControllerId=").append(anonymousControllerId);
      }
      if (cmd != null) {
        builder.append(", ");
        builder.append("cmd=").append(cmd);
      }
      if (loadAverage != null) {
        builder.append(", ");
        builder.append("loadAverage=").append(loadAverage);
      }
      if (upTime != null) {
        builder.append(", ");
        builder.append("upTime=").append(upTime);
      }
      return builder.append("}").toString();
    }

    public static CrashMeta copyOf(CrashMeta instance) {
      if (instance instanceof CrashMetaValue) {
        return instance;
      }
      return new CrashMetaBuilder()
          .productLine(instance.getProductLine())
          .controllerVersion(instance.getControllerVersion())
          .bomrev(instance.getBomrev())
          .architecture(instance.getArchitecture())
          .firmwareVersion(instance.getFirmwareVersion())
          .anonymousDeviceId(instance.getAnonymousDeviceId())
          .model(instance.getModel())
          .anonymousSiteId(instance.getAnonymousSiteId())
          .anonymousControllerId(instance.getAnonymousControllerId())
          .cmd(instance.getCmd())
          .loadAverage(instance.getLoadAverage())
          .upTime(instance.getUpTime())
          .build();
    }
  }
}
